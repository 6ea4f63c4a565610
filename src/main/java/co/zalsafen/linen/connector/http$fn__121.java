/*
 * Defines HttpConnector, a PDataConnector that fetches program and module documents over HTTP, and
 * imports that class into the current namespace when invoked. Each resolve method reads one key
 * from its map, :program or :module, and passes that location to this namespace's slurp-yaml. The
 * var's root is looked up on every call.
 */
package co.zalsafen.linen.connector;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IType;
import clojure.lang.Keyword;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.Var;
import co.zalsafen.linen.data.PDataConnector;

public final class http$fn__121 extends AFunction {
    public static final Var const__0 = RT.var("co.zalsafen.linen.connector.http", "slurp-yaml");
    public static final Keyword const__1 = RT.keyword(null, "program");
    public static final Keyword const__2 = RT.keyword(null, "module");

    public static final class HttpConnector implements PDataConnector, IType {
        public Object resolve_program(Object m) {
            return ((IFn) const__0.getRawRoot()).invoke(RT.get(m, const__1));
        }

        public Object resolve_module(Object m) {
            return ((IFn) const__0.getRawRoot()).invoke(RT.get(m, const__2));
        }
    }

    public Object invoke() {
        return ((Namespace) RT.CURRENT_NS.deref()).importClass(HttpConnector.class);
    }
}
