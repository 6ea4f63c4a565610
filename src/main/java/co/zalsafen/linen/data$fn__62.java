/*
 * Dispatches resolve-program the same way data$fn__49 dispatches resolve-module. Interface
 * implementers are called directly, and other objects go through data$fn__49.extended with the
 * :resolve-program keyword.
 */
package co.zalsafen.linen;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import co.zalsafen.linen.data.PDataConnector;

public final class data$fn__62 extends AFunction {
    public static final Keyword const__0 = RT.keyword(null, "resolve-program");

    public Object invoke(Object cache) {
        return new AFunction() {
            public Object invoke(Object self, Object m) {
                return self instanceof PDataConnector ? ((PDataConnector) self).resolve_program(m) : data$fn__49.extended(const__0, self, m);
            }
        };
    }
}
