/*
 * Builds the env that a program, module or checkpoint runs with. The node's :env entries are
 * layered over the given env, which starts empty when none is passed.
 */
package co.zalsafen.linen;

import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

import java.util.Map;

public final class core$extract_env extends RestFn {
    public static final Var const__0 = RT.var("co.zalsafen.linen.core", "evaluate");
    public static final Keyword const__1 = RT.keyword(null, "env");

    public Object doInvoke(Object m, Object rest) {
        Object env = RT.first(rest);
        return evaluated(env == null ? PersistentArrayMap.EMPTY : env, RT.get(m, const__1), RT.map(const__1, env));
    }

    /** to, with each entry of m, a string value evaluated with config. */
    static Object evaluated(Object to, Object m, Object config) {
        for (ISeq s = RT.seq(m); s != null; s = s.next()) {
            Map.Entry<?, ?> e = (Map.Entry<?, ?>) s.first();
            Object v = e.getValue();
            // Every string is interpolated against the same incoming env, so one entry cannot
            // refer to another entry in the same :env map. Entries from m override keys already in
            // to.
            to = RT.assoc(to, e.getKey(), v instanceof String ? ((IFn) const__0.getRawRoot()).invoke(v, config) : v);
        }
        return to;
    }

    public int getRequiredArity() {
        return 1;
    }
}
