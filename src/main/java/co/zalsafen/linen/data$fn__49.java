/*
 * Builds the dispatch function for resolve-module. Objects implementing the PDataConnector
 * interface are called directly, and any other object goes through the functions registered for
 * its class with extend. The cache argument is not used.
 */
package co.zalsafen.linen;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import co.zalsafen.linen.data.PDataConnector;

public final class data$fn__49 extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "find-protocol-method");
    public static final Var const__1 = RT.var("co.zalsafen.linen.data", "PDataConnector");
    public static final Keyword const__2 = RT.keyword(null, "resolve-module");

    public Object invoke(Object cache) {
        return new AFunction() {
            public Object invoke(Object self, Object m) {
                // The interface check comes first. DataTest reaches the second branch by extending
                // String.
                return self instanceof PDataConnector ? ((PDataConnector) self).resolve_module(m) : extended(const__2, self, m);
            }
        };
    }

    /** Calls the method that extend gave self's type. */
    static Object extended(Keyword method, Object self, Object m) {
        // Looks up, under the method keyword, the function registered for self in the protocol map
        // held by the PDataConnector var, then calls it with self and m.
        return ((IFn) ((IFn) const__0.getRawRoot()).invoke(const__1.getRawRoot(), method, self)).invoke(self, m);
    }
}
