/*
 * Joins all arguments with single spaces and throws an ex-info with that message and empty data,
 * so it never returns. For example, ("unknown variable" "host") throws "unknown variable host".
 * run turns the message into the report's :error.
 */
package co.zalsafen.linen;

import clojure.lang.IFn;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

public final class core$die extends RestFn {
    public static final Var const__0 = RT.var("clojure.core", "ex-info");
    public static final Var const__1 = RT.var("clojure.core", "apply");
    public static final Var const__2 = RT.var("clojure.core", "str");
    public static final Var const__3 = RT.var("clojure.core", "interpose");

    public Object doInvoke(Object args) {
        Object message = ((IFn) const__1.getRawRoot()).invoke(const__2.getRawRoot(), ((IFn) const__3.getRawRoot()).invoke(" ", args));
        throw (RuntimeException) ((IFn) const__0.getRawRoot()).invoke(message, PersistentArrayMap.EMPTY);
    }

    public int getRequiredArity() {
        return 0;
    }
}
