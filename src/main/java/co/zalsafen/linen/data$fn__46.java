/*
 * Gives the PDataConnector var an empty map as its root only when it has none. A repeated run
 * therefore keeps whatever root, and any extensions recorded in it, is already bound.
 */
package co.zalsafen.linen;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

public final class data$fn__46 extends AFunction {
    public static final Var const__0 = RT.var("co.zalsafen.linen.data", "PDataConnector");

    public Object invoke() {
        if (!const__0.hasRoot()) {
            const__0.bindRoot(PersistentArrayMap.EMPTY);
        }
        return const__0;
    }
}
