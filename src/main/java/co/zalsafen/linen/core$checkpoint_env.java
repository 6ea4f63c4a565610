/*
 * Layers NAME=VALUE lines from a checkpoint's :out onto env as strings under keyword keys. Output
 * "id=7\nok" adds :id "7" and skips "ok". A later line with the same name wins.
 */
package co.zalsafen.linen;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class core$checkpoint_env extends AFunction {
    public static final Pattern const__0 = Pattern.compile("(?m)^(\\w+)=(.*)$");
    public static final Keyword const__1 = RT.keyword(null, "out");

    public Object invoke(Object env, Object checkpoint) {
        Matcher line = const__0.matcher((String) RT.get(checkpoint, const__1));
        while (line.find()) {
            env = RT.assoc(env, RT.keyword(null, line.group(1)), line.group(2));
        }
        return env;
    }
}
