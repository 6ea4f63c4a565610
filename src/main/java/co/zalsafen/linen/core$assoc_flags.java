/*
 * Merges m's :delay and :ignore-failure over c, so m wins. select-keys keeps only keys that are
 * present, so a flag m lacks keeps c's value and flags inherit downward.
 */
package co.zalsafen.linen;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class core$assoc_flags extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "merge");
    public static final Var const__1 = RT.var("clojure.core", "select-keys");
    public static final Object const__2 = RT.vector(RT.keyword(null, "delay"), RT.keyword(null, "ignore-failure"));

    public Object invoke(Object c, Object m) {
        return ((IFn) const__0.getRawRoot()).invoke(c, ((IFn) const__1.getRawRoot()).invoke(m, const__2));
    }
}
