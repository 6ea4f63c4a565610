/*
 * Prints its argument to standard error with pr-str, so strings appear quoted. It returns the
 * argument unchanged, so it can wrap a value inline.
 */
package co.zalsafen.linen.connector;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class http$pret extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "pr-str");

    public Object invoke(Object it) {
        System.err.println(((IFn) const__0.getRawRoot()).invoke(it));
        return it;
    }
}
