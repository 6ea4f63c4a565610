/*
 * Tests co.zalsafen.linen.core end to end. main starts -main in a child JVM to check exit codes
 * and printed JSON, and run calls run in-process on YAML written to a per-test temporary folder.
 * Reports are inspected with get-in and compared as EDN. The programs run shell commands such as
 * echo, sleep and date, and the example paths are relative to the working directory.
 */
package co.zalsafen.linen;

import clojure.lang.IDeref;
import clojure.lang.PersistentHashSet;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static co.zalsafen.linen.Clj.assertEdn;
import static co.zalsafen.linen.Clj.call;
import static co.zalsafen.linen.Clj.edn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CoreTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    /** -main in a child JVM: its exit code, then what it printed on stdout. */
    static List<String> main(String... args) throws Exception {
        // The child gets this JVM's classpath so it loads the same namespaces. Its stderr is
        // discarded, so only stdout is compared.
        List<String> command = new ArrayList<>(Arrays.asList("java", "-cp", System.getProperty("java.class.path"),
                "clojure.main", "-m", "co.zalsafen.linen.core"));
        command.addAll(Arrays.asList(args));
        Process process = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.DISCARD).start();
        // stdout is read to its end before waitFor, so the child cannot stall on a full output
        // pipe.
        String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim();
        // The exit code comes first as a string, so a test can compare the whole pair with
        // Arrays.asList.
        return Arrays.asList(String.valueOf(process.waitFor()), out);
    }

    String file(String name, String yaml) throws IOException {
        File file = new File(dir.getRoot(), name);
        Files.write(file.toPath(), yaml.getBytes(StandardCharsets.UTF_8));
        // Files go directly into the temporary folder, and writing the same name again overwrites
        // the file.
        return file.getPath();
    }

    Object run(String yaml, String env) throws IOException {
        // env is spliced in as EDN text, so callers pass a map literal such as {} or {:DIR "..."}.
        return call("co.zalsafen.linen.core", "run", edn("{:program \"" + file("main.yml", yaml) + "\" :env " + env + "}"));
    }

    static Object get(Object map, String keys) {
        return call("clojure.core", "get-in", map, edn(keys));
    }

    @Test
    public void mainPrintsTheExampleReport() throws Exception {
        // Variables arrive as KEY=VALUE arguments. Only the tail of the printed JSON is checked.
        List<String> result = main("examples/hello.yml", "BASE=examples/", "NAME=world");
        assertEquals("0", result.get(0));
        assertTrue(result.get(1), result.get(1).endsWith("\"returns\":{\"MESSAGE\":\"Hello, world!\"}}"));
    }

    @Test
    public void mainExitsOneOnAFailedRunAndTwoOnBadArguments() throws Exception {
        // Without NAME the program itself fails: exit 1 with the error as JSON. No arguments at
        // all, or an argument with no '=', gives exit 2 instead.
        assertEquals(Arrays.asList("1", "{\"failed\":true,\"error\":\"unknown variable NAME\"}"),
                main("examples/hello.yml", "BASE=examples/"));
        assertEquals("2", main().get(0));
        assertEquals("2", main("examples/hello.yml", "NAME").get(0));
    }

    @Test
    public void outputValuesFlowIntoLaterStepsAndUpThroughReturns() {
        Object report = call("co.zalsafen.linen.core", "run", edn("{:program \"examples/hello.yml\" :env {:BASE \"examples/\" :NAME \"you\"}}"));
        Object module = get(report, "[:reports 0]");
        assertEdn("{:MESSAGE \"Hello, you!\" :L \"Hello, you!\"}", get(module, "[:returns]"));
        // Sub-reports keep the order of their declaration: say, left, right.
        assertEdn("[\"say\" \"left\" \"right\"]", call("clojure.core", "mapv", edn(":name"), get(module, "[:reports]")));
    }

    @Test
    public void templatesFillIndexedAndNonStringValues() throws Exception {
        // ~{LIST[1]} indexes the list and gives "b". ~{LIST} and the shell's $LIST both render the
        // list as the JSON text ["a","b"].
        Object report = run("env: {LIST: [a, b]}\n"
                + "modules:\n"
                + "  - {name: t, env: {ONE: \"~{LIST[1]}\"}, run: \"echo X=~{ONE}; echo 'Y=~{LIST}'; echo Z=$LIST\", returns: [X, Y, Z]}\n"
                + "returns: [X, Y, Z]\n", "{}");
        assertEdn("{:X \"b\" :Y \"[\\\"a\\\",\\\"b\\\"]\" :Z \"[\\\"a\\\",\\\"b\\\"]\"}", get(report, "[:returns]"));
    }

    @Test
    public void checkpointsAreChecked() throws Exception {
        // With assert false, exit 3 is recorded in the report but does not count as a failure.
        assertEdn("{:exit 3 :failed false}", call("clojure.core", "select-keys",
                get(run("modules: [{name: f, run: exit 3, assert: false}]\n", "{}"), "[:reports 0]"), edn("[:exit :failed]")));
        // The exit is 0, yet the output "nope" does not satisfy the assert ^ok, so the checkpoint
        // fails.
        assertEdn("{:failed true :error \"checkpoint p failed with exit 0\"}",
                run("modules: [{name: p, run: echo nope, assert: ^ok}]\n", "{}"));
        // One failing member of a parallel group fails the whole run, although its sibling
        // succeeds.
        assertEdn("{:failed true :error \"checkpoint bad failed with exit 1\"}",
                run("modules: [[{name: bad, run: exit 1}, {name: good, run: echo ok}]]\n", "{}"));
        // A declared return the module never printed fails the run.
        assertEdn("{:failed true :error \"Q not returned by q\"}",
                run("modules: [{name: q, run: echo R=1, returns: [Q]}]\n", "{}"));
        // With top-level ignore-failure, module i is reported failed with exit 4. The next module
        // still runs, and its N reaches the program's returns.
        Object ignored = run("ignore-failure: true\nmodules: [{name: i, run: exit 4}, {name: next, run: echo N=1, returns: [N]}]\nreturns: [N]\n", "{}");
        assertEdn("[true 4 {:N \"1\"}]", call("clojure.core", "vector",
                get(ignored, "[:reports 0 :failed]"), get(ignored, "[:reports 0 :exit]"), get(ignored, "[:returns]")));
    }

    @Test
    public void parallelGroupsStartDelayApartAndReportInOrder() throws Exception {
        // date +%s%3N prints epoch milliseconds. S is taken before the group starts and B only
        // after the 400 ms delay that follows slow's start, so B minus S is at least 400.
        Object report = run("delay: 400\nmodules:\n"
                + "  - {name: s, run: \"echo S=$(date +%s%3N)\", returns: [S]}\n"
                + "  - - {name: slow, run: \"sleep 1; echo A=1\"}\n"
                + "    - {name: late, run: \"echo B=$(date +%s%3N)\", returns: [B]}\n"
                + "returns: [S, B]\n", "{}");
        // slow finishes about a second after late, yet the reports stay in declaration order.
        assertEdn("[\"s\" \"slow\" \"late\"]", call("clojure.core", "mapv", edn(":name"), get(report, "[:reports]")));
        long started = Long.parseLong((String) get(report, "[:returns :B]")) - Long.parseLong((String) get(report, "[:returns :S]"));
        assertTrue("second started after " + started + " ms", started >= 400);
    }

    @Test
    public void nestedProgramRunsWithItsOwnEnvAndReturns() throws Exception {
        // inner.yml sets GREETING itself and gets WHO from the outer module's env, which is filled
        // from the outer NAME. OUT goes up through both returns.
        file("inner.yml", "env: {GREETING: Hi}\nmodules: [{name: c, run: \"echo OUT=$GREETING ~{WHO}\", returns: [OUT]}]\nreturns: [OUT]\n");
        Object report = run("modules: [{program: \"~{DIR}/inner.yml\", env: {WHO: \"~{NAME}\"}}]\nreturns: [OUT]\n",
                "{:DIR \"" + dir.getRoot() + "\" :NAME \"there\"}");
        assertEdn("{:OUT \"Hi there\"}", get(report, "[:returns]"));
    }

    @Test
    public void cleanUpDestroysRunningProcesses() throws Exception {
        Process sleeping = new ProcessBuilder("sleep", "30").start();
        // clean-up takes an atom holding a set of Processes. Afterwards the process must exit
        // within five seconds and the set must be empty.
        Object nodeManager = call("clojure.core", "atom", PersistentHashSet.create(sleeping));
        call("co.zalsafen.linen.core", "clean-up", nodeManager, "failed");
        assertTrue(sleeping.waitFor(5, TimeUnit.SECONDS));
        assertEdn("#{}", ((IDeref) nodeManager).deref());
    }
}
