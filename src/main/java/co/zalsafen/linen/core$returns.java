/*
 * Builds the map a program, module or checkpoint hands back. Each name listed under m's :returns
 * is looked up in rets, or in m's own :env when rets is nil. The value is stored under the keyword
 * of the full name.
 */
package co.zalsafen.linen;

import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

public final class core$returns extends RestFn {
    public static final Var const__0 = RT.var("co.zalsafen.linen.core", "get-with-string-maybe-index");
    public static final Var const__1 = RT.var("co.zalsafen.linen.core", "die");
    public static final Keyword const__2 = RT.keyword(null, "env");
    public static final Keyword const__3 = RT.keyword(null, "returns");
    public static final Keyword const__4 = RT.keyword(null, "name");

    public Object doInvoke(Object m, Object rest) {
        Object rets = RT.first(rest);
        if (rets == null) {
            rets = RT.get(m, const__2);
        }
        Object out = PersistentArrayMap.EMPTY;
        for (ISeq s = RT.seq(RT.get(m, const__3)); s != null; s = s.next()) {
            Object name = s.first();
            // Indexed names work here too, so "hosts[0]" stores the first host under :hosts[0]. A
            // name with no value calls die, naming m's :name.
            Object value = ((IFn) const__0.getRawRoot()).invoke(name, rets);
            if (value == null) {
                ((IFn) const__1.getRawRoot()).invoke(name, "not returned by", RT.get(m, const__4));
            }
            out = RT.assoc(out, RT.keyword(null, (String) name), value);
        }
        return out;
    }

    public int getRequiredArity() {
        return 1;
    }
}
