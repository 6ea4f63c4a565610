/*
 * Takes hkey from each report, using the explicit reports or else m's :reports, merges those maps
 * left to right, and merges the result into m's :env. Later reports win on shared names. With no
 * reports, or none that carry hkey, :env is unchanged.
 */
package co.zalsafen.linen;

import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

public final class core$harvest extends RestFn {
    public static final Var const__0 = RT.var("clojure.core", "update");
    public static final Var const__1 = RT.var("clojure.core", "merge");
    public static final Var const__2 = RT.var("clojure.core", "apply");
    public static final Var const__3 = RT.var("clojure.core", "map");
    public static final Keyword const__4 = RT.keyword(null, "env");
    public static final Keyword const__5 = RT.keyword(null, "reports");

    public Object doInvoke(Object m, Object hkey, Object rest) {
        Object reports = RT.first(rest);
        Object harvested = ((IFn) const__3.getRawRoot()).invoke(hkey, reports != null ? reports : RT.get(m, const__5));
        Object merged = ((IFn) const__2.getRawRoot()).invoke(const__1.getRawRoot(), harvested);
        return ((IFn) const__0.getRawRoot()).invoke(m, const__4, const__1.getRawRoot(), merged);
    }

    public int getRequiredArity() {
        return 2;
    }
}
