/*
 * Fetches a document from a URL and parses the body with the data namespace's slurp-yaml. pret
 * first echoes the URL to standard error. No method is set, so the request is a plain GET.
 */
package co.zalsafen.linen.connector;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.net.HttpURLConnection;
import java.net.URL;

public final class http$slurp_yaml extends AFunction {
    public static final Var const__0 = RT.var("co.zalsafen.linen.connector.http", "pret");
    public static final Var const__1 = RT.var("co.zalsafen.linen.data", "slurp-yaml");
    public static final Var const__2 = RT.var("co.zalsafen.linen.core", "die");

    public Object invoke(Object s) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL((String) ((IFn) const__0.getRawRoot()).invoke(s)).openConnection();
            int status = connection.getResponseCode();
            // Only status 200 is read. Any other code, including other 2xx codes, goes to die,
            // giving a message such as "GET <url> answered 404".
            if (status == 200) {
                return ((IFn) const__1.getRawRoot()).invoke(connection.getInputStream());
            }
            return ((IFn) const__2.getRawRoot()).invoke("GET", s, "answered", status);
        } catch (Exception e) {
            // Checked URL and I/O errors, and die's own exception, leave unwrapped through
            // sneakyThrow.
            throw Util.sneakyThrow(e);
        }
    }
}
