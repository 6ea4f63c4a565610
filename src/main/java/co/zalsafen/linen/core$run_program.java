/*
 * Runs a program. The connector resolves the document named by config's :program, and the
 * program's :env is layered over config's. Its :delay and :ignore-failure override config's, and
 * its :modules run in order through do-groups with evaluate.
 */
package co.zalsafen.linen;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class core$run_program extends AFunction {
    public static final Var const__0 = RT.var("co.zalsafen.linen.data", "resolve-program");
    public static final Var const__1 = RT.var("co.zalsafen.linen.core", "assoc-flags");
    public static final Var const__2 = RT.var("co.zalsafen.linen.core", "extract-env");
    public static final Var const__3 = RT.var("co.zalsafen.linen.core", "do-groups");
    public static final Var const__4 = RT.var("co.zalsafen.linen.core", "evaluate");
    public static final Var const__5 = RT.var("co.zalsafen.linen.core", "returns");
    public static final Keyword const__6 = RT.keyword(null, "connector");
    public static final Keyword const__7 = RT.keyword(null, "env");
    public static final Keyword const__8 = RT.keyword(null, "modules");
    public static final Keyword const__9 = RT.keyword(null, "name");
    public static final Keyword const__10 = RT.keyword(null, "reports");
    public static final Keyword const__11 = RT.keyword(null, "returns");

    public Object invoke(Object config) {
        Object program = ((IFn) const__0.getRawRoot()).invoke(RT.get(config, const__6), config);
        Object env = ((IFn) const__2.getRawRoot()).invoke(program, RT.get(config, const__7));
        Object c = RT.assoc(((IFn) const__1.getRawRoot()).invoke(config, program), const__7, env);
        // do-groups merges each module's :returns into env, so a later module can interpolate
        // values an earlier module returned.
        Object done = ((IFn) const__3.getRawRoot()).invoke(const__4.getRawRoot(), RT.get(program, const__8), c);
        // The result holds the program's :name, all module reports and the values named in the
        // program's :returns, read from that final env.
        return RT.map(const__9, RT.get(program, const__9), const__10, RT.get(done, const__10),
                const__11, ((IFn) const__5.getRawRoot()).invoke(program, RT.get(done, const__7)));
    }
}
