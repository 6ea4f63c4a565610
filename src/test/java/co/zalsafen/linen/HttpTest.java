/*
 * Runs a program whose YAML files are served by a local JDK HttpServer, selecting the connector
 * co.zalsafen.linen.connector.http by name in the run config. Binding to port 0 lets the system
 * pick a free port.
 */
package co.zalsafen.linen;

import com.sun.net.httpserver.HttpServer;
import org.junit.Test;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import static co.zalsafen.linen.Clj.assertEdn;
import static co.zalsafen.linen.Clj.call;
import static co.zalsafen.linen.Clj.edn;

public class HttpTest {
    @Test
    public void programAndModulesRunOverHttp() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Request paths map onto the examples directory, so /hello.yml serves
            // examples/hello.yml.
            File file = new File("examples", exchange.getRequestURI().getPath());
            byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
            // A length of -1 tells HttpServer there is no body; 0 would mean a chunked body of
            // unknown length. Missing files get 404 with nothing sent.
            exchange.sendResponseHeaders(file.isFile() ? 200 : 404, body.length == 0 ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            // BASE is filled in by String.format. With base + "nope/", the module fetch gets a
            // 404, and the run reports the GET URL and status.
            String config = "{:connector \"co.zalsafen.linen.connector.http\" :program \"" + base + "hello.yml\" :env {:NAME \"web\" :BASE \"%s\"}}";
            Object report = call("co.zalsafen.linen.core", "run", edn(String.format(config, base)));
            assertEdn("{:MESSAGE \"Hello, web!\"}", call("clojure.core", "get", report, edn(":returns")));
            assertEdn("{:failed true :error \"GET " + base + "nope/greet.yml answered 404\"}",
                    call("co.zalsafen.linen.core", "run", edn(String.format(config, base + "nope/"))));
        } finally {
            // stop(0) in finally frees the port even when an assertion fails.
            server.stop(0);
        }
    }
}
