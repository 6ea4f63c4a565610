/*
 * Runs a whole program from a config map. It loads the connector namespace and creates a
 * node-manager atom to hold live processes. It then calls run-program and cleans up the processes
 * before returning the report.
 */
package co.zalsafen.linen;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class core$run extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "require");
    public static final Var const__1 = RT.var("clojure.core", "atom");
    public static final Var const__2 = RT.var("clojure.core", "ns-resolve");
    public static final Var const__3 = RT.var("clojure.core", "assoc");
    public static final Var const__4 = RT.var("co.zalsafen.linen.core", "run-program");
    public static final Var const__5 = RT.var("co.zalsafen.linen.core", "clean-up");
    public static final Keyword const__6 = RT.keyword(null, "connector");
    public static final Keyword const__7 = RT.keyword(null, "node-manager");
    public static final Symbol const__8 = Symbol.intern(null, "connector");
    public static final Keyword const__9 = RT.keyword(null, "failed");
    public static final Keyword const__10 = RT.keyword(null, "error");

    public Object invoke(Object config) {
        // Without :connector, the co.zalsafen.linen.data namespace is used. Either way the
        // namespace is required, its connector var is called with no arguments, and the object it
        // returns replaces the name under :connector.
        Object name = RT.get(config, const__6);
        Symbol ns = Symbol.intern(name != null ? (String) name : "co.zalsafen.linen.data");
        ((IFn) const__0.getRawRoot()).invoke(ns);
        Object nodeManager = ((IFn) const__1.getRawRoot()).invoke(PersistentHashSet.EMPTY);
        Object connector = ((IFn) ((IFn) const__2.getRawRoot()).invoke(ns, const__8)).invoke();
        config = ((IFn) const__3.getRawRoot()).invoke(config, const__6, connector, const__7, nodeManager);
        try {
            Object report = ((IFn) const__4.getRawRoot()).invoke(config);
            ((IFn) const__5.getRawRoot()).invoke(nodeManager);
            return report;
        } catch (Exception e) {
            ((IFn) const__5.getRawRoot()).invoke(nodeManager, e.getMessage());
            return RT.map(const__9, Boolean.TRUE, const__10, e.getMessage());
        }
    }
}
