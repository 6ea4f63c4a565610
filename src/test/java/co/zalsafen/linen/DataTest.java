/*
 * Tests the data namespace. The file connector must parse examples/hello.yml into keyword-keyed
 * Clojure data, and resolve-module must dispatch to an extend implementation for a type that does
 * not implement the interface.
 */
package co.zalsafen.linen;

import org.junit.Test;

import static co.zalsafen.linen.Clj.assertEdn;
import static co.zalsafen.linen.Clj.call;
import static co.zalsafen.linen.Clj.edn;

public class DataTest {
    @Test
    public void fileConnectorReadsYamlAsClojureData() {
        Object connector = call("co.zalsafen.linen.data", "connector");
        assertEdn("{:name \"hello\" :env {:GREETING \"Hello\"} :returns [\"MESSAGE\"]"
                        + " :modules [{:module \"~{BASE}greet.yml\" :env {:WHO \"~{NAME}\"}}]}",
                call("co.zalsafen.linen.data", "resolve-program", connector, edn("{:program \"examples/hello.yml\"}")));
    }

    @Test
    public void protocolFunctionsGoThroughAnExtension() {
        // With String extended, the string "x" itself acts as the connector. The function returns
        // self together with the :module value, proving both arrive. The extension stays in place
        // for the rest of the JVM.
        call("clojure.core", "load-string", "(extend String co.zalsafen.linen.data/PDataConnector"
                + " {:resolve-module (fn [self m] [self (:module m)])})");
        assertEdn("[\"x\" 1]", call("co.zalsafen.linen.data", "resolve-module", "x", edn("{:module 1}")));
    }
}
