/*
 * Runs the items of m in order, threading config through them. Each item's reports are appended to
 * :reports, and their :returns are merged into :env before the next item runs. The config after
 * the last item is returned.
 */
package co.zalsafen.linen;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Sequential;
import clojure.lang.Var;

public final class core$do_groups extends AFunction {
    public static final Var const__0 = RT.var("co.zalsafen.linen.core", "upmap");
    public static final Var const__1 = RT.var("co.zalsafen.linen.core", "harvest");
    public static final Var const__2 = RT.var("clojure.core", "update");
    public static final Var const__3 = RT.var("clojure.core", "into");
    public static final Keyword const__4 = RT.keyword(null, "reports");
    public static final Keyword const__5 = RT.keyword(null, "returns");
    public static final Keyword const__6 = RT.keyword(null, "delay");

    public Object invoke(Object fun, Object m, Object config) {
        // :reports starts empty, so the result holds only the reports from this level.
        Object c = RT.assoc(config, const__4, PersistentVector.EMPTY);
        for (ISeq s = RT.seq(m); s != null; s = s.next()) {
            Object item = s.first();
            Object group = c;
            // A sequential item is a group whose members go through upmap with :delay. Every
            // member sees the config from before the group, so no member sees another member's
            // returns.
            Object reports = item instanceof Sequential
                    ? ((IFn) const__0.getRawRoot()).invoke(new AFunction() {
                        public Object invoke(Object x) {
                            return ((IFn) fun).invoke(x, group);
                        }
                    }, item, RT.get(c, const__6))
                    : RT.vector(((IFn) fun).invoke(item, c));
            Object harvested = ((IFn) const__1.getRawRoot()).invoke(c, const__5, reports);
            c = ((IFn) const__2.getRawRoot()).invoke(harvested, const__4, const__3.getRawRoot(), reports);
        }
        return c;
    }
}
