/*
 * Each call builds and returns a new HttpConnector, which has no fields.
 */
package co.zalsafen.linen.connector;

import clojure.lang.AFunction;

public final class http$connector extends AFunction {
    public Object invoke() {
        return new http$fn__121.HttpConnector();
    }
}
