/*
 * Looks a string key up in env as a keyword. A trailing [N] indexes into the value, so "hosts[1]"
 * gives the second element of :hosts. An index outside long range makes Long.valueOf throw.
 */
package co.zalsafen.linen;

import clojure.lang.AFunction;
import clojure.lang.RT;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class core$get_with_string_maybe_index extends AFunction {
    public static final Pattern const__0 = Pattern.compile("(.*)\\[(\\d+)\\]");

    public Object invoke(Object key, Object env) {
        Matcher indexed = const__0.matcher((String) key);
        if (indexed.matches()) {
            return RT.get(RT.get(env, RT.keyword(null, indexed.group(1))), Long.valueOf(indexed.group(2)));
        }
        return RT.get(env, RT.keyword(null, (String) key));
    }
}
