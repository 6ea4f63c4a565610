/*
 * Command-line entry point. It turns PROGRAM and NAME=VALUE arguments into a config map and hands
 * it to run. It prints the report as JSON on standard output, then exits 1 when the report's
 * :failed is truthy and 0 otherwise. Bad arguments print usage and exit 2.
 */
package co.zalsafen.linen;

import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

public final class core$_main extends RestFn {
    public static final Var const__0 = RT.var("co.zalsafen.linen.core", "run");
    public static final Var const__1 = RT.var("cheshire.core", "generate-string");
    public static final Keyword const__2 = RT.keyword(null, "program");
    public static final Keyword const__3 = RT.keyword(null, "env");
    public static final Keyword const__4 = RT.keyword(null, "connector");
    public static final Keyword const__5 = RT.keyword(null, "failed");

    public Object doInvoke(Object argv) {
        ISeq args = RT.seq(argv);
        // With no arguments there is no PROGRAM, so usage ends the process.
        if (args == null) {
            return usage();
        }
        Object env = PersistentArrayMap.EMPTY;
        // Arguments after the first become env entries, split at the first '='. "a=b=c" gives :a
        // "b=c", and "a=" gives :a "". A repeated name keeps its last value.
        for (ISeq s = args.next(); s != null; s = s.next()) {
            String arg = (String) s.first();
            int at = arg.indexOf('=');
            if (at < 0) {
                return usage();
            }
            env = RT.assoc(env, RT.keyword(null, arg.substring(0, at)), arg.substring(at + 1));
        }
        String program = (String) args.first();
        Object config = RT.map(const__2, program, const__3, env);
        // A program given as a URL selects the http connector namespace; any other program keeps
        // the default chosen in run.
        if (program.startsWith("http://") || program.startsWith("https://")) {
            config = RT.assoc(config, const__4, "co.zalsafen.linen.connector.http");
        }
        Object report = ((IFn) const__0.getRawRoot()).invoke(config);
        System.out.println(((IFn) const__1.getRawRoot()).invoke(report));
        System.exit(RT.booleanCast(RT.get(report, const__5)) ? 1 : 0);
        return null;
    }

    static Object usage() {
        System.err.println("usage: co.zalsafen.linen.core PROGRAM [NAME=VALUE ...]");
        System.exit(2);
        return null;
    }

    /**
     * No argument is required, so all arguments arrive in argv as one seq, which is null when
     * there are none.
     */
    public int getRequiredArity() {
        return 0;
    }
}
