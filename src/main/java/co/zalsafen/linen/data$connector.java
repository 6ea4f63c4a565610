/*
 * Returns a new FileConnector on every call, a PDataConnector that reads programs and modules as
 * YAML.
 */
package co.zalsafen.linen;

import clojure.lang.AFunction;

public final class data$connector extends AFunction {
    public Object invoke() {
        return new data$fn__77.FileConnector();
    }
}
