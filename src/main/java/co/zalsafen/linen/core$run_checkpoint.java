/*
 * Runs one checkpoint as a shell command and reports the outcome. The checkpoint's :env is layered
 * over config's, and its string fields are interpolated with the result. :run goes to sh -c with
 * that env exported. The exit code and output then feed assert-checkpoint and the NAME=VALUE scan
 * that produces :returns.
 */
package co.zalsafen.linen;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.Named;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class core$run_checkpoint extends AFunction {
    public static final Var const__0 = RT.var("co.zalsafen.linen.core", "extract-env");
    public static final Var const__1 = RT.var("cheshire.core", "generate-string");
    public static final Var const__2 = RT.var("clojure.core", "swap!");
    public static final Var const__3 = RT.var("clojure.core", "conj");
    public static final Var const__4 = RT.var("clojure.core", "disj");
    public static final Var const__5 = RT.var("co.zalsafen.linen.core", "assert-checkpoint");
    public static final Var const__6 = RT.var("co.zalsafen.linen.core", "assoc-flags");
    public static final Var const__7 = RT.var("clojure.core", "assoc");
    public static final Var const__8 = RT.var("co.zalsafen.linen.core", "returns");
    public static final Var const__9 = RT.var("co.zalsafen.linen.core", "checkpoint-env");
    public static final Keyword const__10 = RT.keyword(null, "env");
    public static final Keyword const__11 = RT.keyword(null, "run");
    public static final Keyword const__12 = RT.keyword(null, "node-manager");
    public static final Keyword const__13 = RT.keyword(null, "exit");
    public static final Keyword const__14 = RT.keyword(null, "out");
    public static final Keyword const__15 = RT.keyword(null, "name");
    public static final Keyword const__16 = RT.keyword(null, "failed");
    public static final Keyword const__17 = RT.keyword(null, "returns");

    public Object invoke(Object checkpoint, Object config) {
        Object env = ((IFn) const__0.getRawRoot()).invoke(checkpoint, RT.get(config, const__10));
        // resolved keeps all of the checkpoint's keys. Only string values are interpolated, so
        // :name, :run and a string :assert see env while maps stay raw.
        Object resolved = core$extract_env.evaluated(PersistentArrayMap.EMPTY, checkpoint, RT.map(const__10, env));
        // Standard error is merged into standard output, so :out and assert regexes see both
        // streams.
        ProcessBuilder builder = new ProcessBuilder("sh", "-c", (String) RT.get(resolved, const__11)).redirectErrorStream(true);
        for (ISeq s = RT.seq(env); s != null; s = s.next()) {
            Map.Entry<?, ?> e = (Map.Entry<?, ?>) s.first();
            // Keyword keys are exported without the colon, so :HOST becomes HOST. Non-string
            // values are passed as JSON text.
            Object value = e.getValue() instanceof String ? e.getValue() : ((IFn) const__1.getRawRoot()).invoke(e.getValue());
            builder.environment().put(((Named) e.getKey()).getName(), (String) value);
        }
        Object nodeManager = RT.get(config, const__12);
        Object node;
        try {
            Process process = builder.start();
            ((IFn) const__2.getRawRoot()).invoke(nodeManager, const__3.getRawRoot(), process);
            try {
                // Output is read fully before waitFor, because waiting first could stall a command
                // whose output fills the pipe.
                String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
                node = RT.map(const__13, process.waitFor(), const__14, out);
            } finally {
                ((IFn) const__2.getRawRoot()).invoke(nodeManager, const__4.getRawRoot(), process);
            }
        } catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
        // The checkpoint's flags override config's, so its own :ignore-failure decides whether a
        // failed assert throws.
        Object passed = ((IFn) const__5.getRawRoot()).invoke(resolved, ((IFn) const__6.getRawRoot()).invoke(config, resolved), node);
        Object rets = ((IFn) const__9.getRawRoot()).invoke(env, node);
        // The result is the node plus the resolved :name and :run, :failed and :returns. :failed
        // can only be true when :ignore-failure let a failure through.
        return ((IFn) const__7.getRawRoot()).invoke(node, const__15, RT.get(resolved, const__15), const__11, RT.get(resolved, const__11),
                const__16, !RT.booleanCast(passed), const__17, ((IFn) const__8.getRawRoot()).invoke(resolved, rets));
    }
}
