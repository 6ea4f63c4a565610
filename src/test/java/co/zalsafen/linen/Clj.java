/*
 * Test helper that requires a namespace and applies one of its vars to Java arguments. It also
 * reads EDN and asserts equality between Clojure values.
 */
package co.zalsafen.linen;

import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Util;

import static org.junit.Assert.assertTrue;

/** Calls into the program's namespaces the way a Clojure caller would. */
final class Clj {
    static Object call(String ns, String name, Object... args) {
        // require loads a namespace only once, so repeated calls cost little after the first.
        RT.var("clojure.core", "require").invoke(Symbol.intern(ns));
        return RT.var(ns, name).applyTo(RT.seq(args));
    }

    static Object edn(String text) {
        return RT.readString(text);
    }

    static void assertEdn(String expected, Object actual) {
        // Util.equiv compares by Clojure value, so maps and vectors match regardless of their
        // concrete classes. On failure the message prints the actual value.
        assertTrue(RT.printString(actual), Util.equiv(edn(expected), actual));
    }
}
