/*
 * Runs a module node. It interpolates the :module location and has the connector resolve the
 * module document. After building env and flags, it runs the module's :checkpoints through
 * do-groups. It returns the module's :name, the reports and the values listed under :returns.
 */
package co.zalsafen.linen;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class core$run_module extends AFunction {
    public static final Var const__0 = RT.var("co.zalsafen.linen.data", "resolve-module");
    public static final Var const__1 = RT.var("co.zalsafen.linen.core", "evaluate");
    public static final Var const__2 = RT.var("co.zalsafen.linen.core", "assoc-flags");
    public static final Var const__3 = RT.var("co.zalsafen.linen.core", "extract-env");
    public static final Var const__4 = RT.var("co.zalsafen.linen.core", "do-groups");
    public static final Var const__5 = RT.var("co.zalsafen.linen.core", "returns");
    public static final Keyword const__6 = RT.keyword(null, "connector");
    public static final Keyword const__7 = RT.keyword(null, "module");
    public static final Keyword const__8 = RT.keyword(null, "env");
    public static final Keyword const__9 = RT.keyword(null, "checkpoints");
    public static final Keyword const__10 = RT.keyword(null, "name");
    public static final Keyword const__11 = RT.keyword(null, "reports");
    public static final Keyword const__12 = RT.keyword(null, "returns");

    public Object invoke(Object m, Object c) {
        Object location = ((IFn) const__1.getRawRoot()).invoke(RT.get(m, const__7), c);
        // The connector gets the node with :module replaced by the interpolated location.
        Object module = ((IFn) const__0.getRawRoot()).invoke(RT.get(c, const__6), RT.assoc(m, const__7, location));
        IFn assocFlags = (IFn) const__2.getRawRoot();
        IFn extractEnv = (IFn) const__3.getRawRoot();
        // Env is layered in three levels: config's env, then the module's :env, then the calling
        // node's :env, so the caller overrides module defaults. Flags are layered the same way.
        Object env = extractEnv.invoke(m, extractEnv.invoke(module, RT.get(c, const__8)));
        Object config = RT.assoc(assocFlags.invoke(assocFlags.invoke(c, module), m), const__8, env);
        Object done = ((IFn) const__4.getRawRoot()).invoke(const__1.getRawRoot(), RT.get(module, const__9), config);
        // :returns are read from the env left after all checkpoints, which includes every
        // harvested checkpoint return.
        return RT.map(const__10, RT.get(module, const__10), const__11, RT.get(done, const__11),
                const__12, ((IFn) const__5.getRawRoot()).invoke(module, RT.get(done, const__8)));
    }
}
