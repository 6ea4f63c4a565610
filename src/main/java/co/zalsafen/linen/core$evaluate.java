/*
 * Evaluates one node according to its shape. A string is interpolated against config's :env, and a
 * map with :program runs a nested program. A map with :module runs a module, and any other map
 * runs as a checkpoint. Anything else is returned unchanged. run-program and run-module pass this
 * function to do-groups, so the whole walk recurses through here.
 */
package co.zalsafen.linen;

import clojure.lang.AFunction;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class core$evaluate extends AFunction {
    public static final Var const__0 = RT.var("co.zalsafen.linen.core", "parser-options");
    public static final Var const__1 = RT.var("co.zalsafen.linen.core", "get-with-string-maybe-index");
    public static final Var const__2 = RT.var("co.zalsafen.linen.core", "die");
    public static final Var const__3 = RT.var("cheshire.core", "generate-string");
    public static final Var const__4 = RT.var("co.zalsafen.linen.core", "run-program");
    public static final Var const__5 = RT.var("co.zalsafen.linen.core", "evaluate");
    public static final Var const__6 = RT.var("co.zalsafen.linen.core", "extract-env");
    public static final Var const__7 = RT.var("co.zalsafen.linen.core", "run-module");
    public static final Var const__8 = RT.var("co.zalsafen.linen.core", "run-checkpoint");
    public static final Var const__9 = RT.var("clojure.core", "assoc");
    public static final Keyword const__10 = RT.keyword(null, "tag-open");
    public static final Keyword const__11 = RT.keyword(null, "tag-close");
    public static final Keyword const__12 = RT.keyword(null, "env");
    public static final Keyword const__13 = RT.keyword(null, "program");
    public static final Keyword const__14 = RT.keyword(null, "module");

    public Object invoke(Object m, Object config) {
        if (m instanceof String) {
            Object options = ((IDeref) const__0.getRawRoot()).deref();
            // The delimiters come from parser-options and are quoted so they match literally. The
            // lazy group makes two tags on one line into two matches, and because . stops at a
            // newline, a tag split across lines stays as text.
            Matcher tag = Pattern.compile(Pattern.quote((String) RT.get(options, const__10)) + "(.*?)"
                    + Pattern.quote((String) RT.get(options, const__11))).matcher((String) m);
            StringBuilder out = new StringBuilder();
            while (tag.find()) {
                // A name such as hosts[1] selects index 1 of :hosts, and a missing value ends the
                // run through die.
                Object value = ((IFn) const__1.getRawRoot()).invoke(tag.group(1), RT.get(config, const__12));
                if (value == null) {
                    ((IFn) const__2.getRawRoot()).invoke("unknown variable", tag.group(1));
                }
                // A non-string value is inserted as JSON text. quoteReplacement keeps any $ and
                // backslashes in the value literal.
                Object text = value instanceof String ? value : ((IFn) const__3.getRawRoot()).invoke(value);
                tag.appendReplacement(out, Matcher.quoteReplacement((String) text));
            }
            return tag.appendTail(out).toString();
        }
        // :program is tested before :module, so a map with both runs as a program. The location is
        // interpolated, and the node's :env is evaluated over the current env before both replace
        // config's entries.
        if (RT.booleanCast(RT.get(m, const__13))) {
            Object location = ((IFn) const__5.getRawRoot()).invoke(RT.get(m, const__13), config);
            Object env = ((IFn) const__6.getRawRoot()).invoke(m, RT.get(config, const__12));
            return ((IFn) const__4.getRawRoot()).invoke(((IFn) const__9.getRawRoot()).invoke(config, const__13, location, const__12, env));
        }
        if (RT.booleanCast(RT.get(m, const__14))) {
            return ((IFn) const__7.getRawRoot()).invoke(m, config);
        }
        if (m instanceof IPersistentMap) {
            return ((IFn) const__8.getRawRoot()).invoke(m, config);
        }
        return m;
    }
}
