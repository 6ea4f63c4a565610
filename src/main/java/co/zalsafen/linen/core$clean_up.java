/*
 * Destroys every process still recorded in the node-manager atom, then resets the atom to an empty
 * set. An optional second argument, a failure message, goes to standard error; without it nothing
 * is printed. run calls this after success and after failure.
 */
package co.zalsafen.linen;

import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

public final class core$clean_up extends RestFn {
    public static final Var const__0 = RT.var("clojure.core", "reset!");

    public Object doInvoke(Object nodeManager, Object rest) {
        Object failed = RT.first(rest);
        for (ISeq s = RT.seq(((IDeref) nodeManager).deref()); s != null; s = s.next()) {
            ((Process) s.first()).destroy();
        }
        ((IFn) const__0.getRawRoot()).invoke(nodeManager, PersistentHashSet.EMPTY);
        if (failed != null) {
            System.err.println(failed);
        }
        return null;
    }

    public int getRequiredArity() {
        return 1;
    }
}
