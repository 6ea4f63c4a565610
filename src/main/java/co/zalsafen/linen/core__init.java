/*
 * Loads a Clojure namespace into the running JVM. The static initializer first fills the static
 * fields with interned Vars, symbols, a class and metadata maps, then switches into the namespace
 * and gives each Var its metadata and a root function object. The order matters: load reads only
 * fields that __init0 has already set. The namespace and class-loader thread bindings pushed
 * before load are popped in a finally block. evaluate and run-program get placeholder metadata
 * early and their roots late, so the functions bound in between can refer to them.
 */
package co.zalsafen.linen;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Loads the namespace co.zalsafen.linen.core. Static fields hold the Vars and metadata maps, resolved
 * once before any root is bound.
 */
public class core__init {
    /**
     * Each Var field from const__6 onward is paired in load with the following AFn map, which
     * becomes its metadata. const__34 and const__74 each receive two maps in turn: a declared-only
     * one first and the final one later.
     */
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    /**
     * Typed Object rather than Var or AFn because it holds a Class, the Runnable type used as the
     * encoder key in load.
     */
    public static Object const__4;
    public static Var const__5;
    public static Var const__6;
    public static AFn const__12;
    public static Var const__13;
    public static AFn const__16;
    public static Var const__17;
    public static AFn const__21;
    public static Var const__22;
    public static AFn const__25;
    public static Var const__26;
    public static AFn const__29;
    public static Var const__30;
    public static AFn const__33;
    public static Var const__34;
    public static AFn const__37;
    public static Var const__38;
    public static AFn const__41;
    public static Var const__42;
    public static AFn const__45;
    public static Var const__46;
    public static AFn const__49;
    public static Var const__50;
    public static AFn const__53;
    public static Var const__54;
    public static AFn const__57;
    public static Var const__58;
    public static AFn const__61;
    public static Var const__62;
    public static AFn const__65;
    public static Var const__66;
    public static AFn const__69;
    public static Var const__70;
    public static AFn const__73;
    public static Var const__74;
    public static AFn const__76;
    public static AFn const__79;
    public static Var const__80;
    public static AFn const__83;
    public static AFn const__86;
    public static Var const__87;
    public static AFn const__90;
    public static Var const__91;
    public static AFn const__94;

    static {
        // Must come first, because every field read in load is null until this runs.
        __init0();
        // Pushes thread bindings for the current namespace and the class loader. in-ns inside load
        // needs those bindings to switch namespaces without touching the global root.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("co.zalsafen.linen.core__init").getClassLoader());
        try {
            // If load throws, the finally block still pops the bindings, so the calling thread's
            // namespace is restored.
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    /**
     * Switches into the namespace, runs the loading step and the transaction, registers the JSON
     * encoder, then binds every Var. Each Var gets its metadata before its root.
     */
    public static void load() {
        ((IFn) const__0.getRawRoot()).invoke(const__1);
        // Runs once, after the namespace switch and before any root in this namespace is bound.
        new core$loading__5569__auto____810().invoke();
        // The two symbols compare by name, and "co.zalsafen.linen.core" never equals
        // "clojure.core". So with these constants the transaction always runs.
        if (!const__1.equals(const__2)) {
            try {
                // Ref changes made by this function inside runInTransaction commit together, or
                // not at all if it throws.
                LockingTransaction.runInTransaction(new core$fn__812());
            } catch (Exception e) {
                // rethrow unchanged without declaring the checked exception
                throw Util.sneakyThrow(e);
            }
        }
        ((IFn) const__3.getRawRoot()).invoke(const__4, const__5.getRawRoot());
        const__6.setMeta((IPersistentMap) const__12);
        // The root is an atom wrapping the options map, not the map itself. Code can swap in new
        // delimiters at run time without rebinding the Var.
        const__6.bindRoot(((IFn) const__13.getRawRoot()).invoke(const__16));
        const__17.setMeta((IPersistentMap) const__21);
        // From here each Var is bound the same way: setMeta with its arglists and source position,
        // then bindRoot with a fresh instance of its function class.
        const__17.bindRoot(new core$upmap());
        const__22.setMeta((IPersistentMap) const__25);
        const__22.bindRoot(new core$bool_QMARK_());
        const__26.setMeta((IPersistentMap) const__29);
        const__26.bindRoot(new core$die());
        const__30.setMeta((IPersistentMap) const__33);
        const__30.bindRoot(new core$get_with_string_maybe_index());
        // evaluate gets only the declared flag here and no root until further down, so Vars bound in
        // between can name it while it is still unbound. Nothing loaded in between may call it
        // before then.
        const__34.setMeta((IPersistentMap) const__37);
        // These Vars are bound while evaluate carries only the declared flag. Their functions may
        // hold a reference to the evaluate Var, but must not call it during loading.
        const__38.setMeta((IPersistentMap) const__41);
        const__38.bindRoot(new core$assoc_flags());
        const__42.setMeta((IPersistentMap) const__45);
        const__42.bindRoot(new core$do_groups());
        const__46.setMeta((IPersistentMap) const__49);
        const__46.bindRoot(new core$assert_checkpoint());
        const__50.setMeta((IPersistentMap) const__53);
        const__50.bindRoot(new core$run_checkpoint());
        const__54.setMeta((IPersistentMap) const__57);
        const__54.bindRoot(new core$checkpoint_env());
        const__58.setMeta((IPersistentMap) const__61);
        const__58.bindRoot(new core$run_module());
        const__62.setMeta((IPersistentMap) const__65);
        const__62.bindRoot(new core$extract_env());
        const__66.setMeta((IPersistentMap) const__69);
        const__66.bindRoot(new core$harvest());
        const__70.setMeta((IPersistentMap) const__73);
        const__70.bindRoot(new core$returns());
        // run-program is also declared ahead and bound only after clean-up, further down. Calling
        // it before that point fails because the Var has no root.
        const__74.setMeta((IPersistentMap) const__76);
        // setMeta replaces the whole map, not merges it. Swapping const__37 for const__79 drops
        // the declared flag and adds the arglists [m config].
        const__34.setMeta((IPersistentMap) const__79);
        const__34.bindRoot(new core$evaluate());
        const__80.setMeta((IPersistentMap) const__83);
        const__80.bindRoot(new core$clean_up());
        // Like evaluate, run-program loses its declared flag here: const__86 replaces const__76
        // wholesale and adds the arglists [config].
        const__74.setMeta((IPersistentMap) const__86);
        const__74.bindRoot(new core$run_program());
        const__87.setMeta((IPersistentMap) const__90);
        const__87.bindRoot(new core$run());
        const__91.setMeta((IPersistentMap) const__94);
        // -main is the last root bound. Every Var it can reach in this namespace, including
        // evaluate and run-program, already has a root by then.
        const__91.bindRoot(new core$_main());
    }

    /**
     * Resolves each Var with RT.var, which finds or creates the Var by namespace and name. It also
     * builds the metadata maps, whose keys are :arglists, :line, :column and :file, plus :declared
     * for the forward references.
     */
    public static void __init0() {
        // RT.var interns a Var even if it has no root yet. That lets this field and those below
        // exist before any definition runs.
        const__0 = ((Var) RT.var("clojure.core", "in-ns"));
        const__1 = (AFn) Symbol.intern(null, "co.zalsafen.linen.core");
        const__2 = (AFn) Symbol.intern(null, "clojure.core");
        const__3 = ((Var) RT.var("cheshire.generate", "add-encoder"));
        // Loads the Runnable class through RT so it can serve as the type key for add-encoder.
        const__4 = RT.classForName("java.lang.Runnable");
        const__5 = ((Var) RT.var("cheshire.generate", "encode-str"));
        const__6 = ((Var) RT.var("co.zalsafen.linen.core", "parser-options"));
        const__12 = (AFn) RT.map(RT.keyword(null, "line"), Integer.valueOf(19), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "co/zalsafen/linen/core.clj");
        const__13 = ((Var) RT.var("clojure.core", "atom"));
        // The options map handed to atom in load. With these values a tag opens with ~{ and closes
        // with }.
        const__16 = (AFn) RT.map(RT.keyword(null, "tag-open"), "~{", RT.keyword(null, "tag-close"), "}");
        const__17 = ((Var) RT.var("co.zalsafen.linen.core", "upmap"));
        // The arglists [fn coll & [delay]] mean upmap takes a function and a collection, with an
        // optional third value destructured from the rest arguments.
        const__21 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "fn"), Symbol.intern(null, "coll"), Symbol.intern(null, "&"), Tuple.create(Symbol.intern(null, "delay")))})), RT.keyword(null, "line"), Integer.valueOf(21), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "co/zalsafen/linen/core.clj");
        const__22 = ((Var) RT.var("co.zalsafen.linen.core", "bool?"));
        const__25 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "tester"))})), RT.keyword(null, "line"), Integer.valueOf(33), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "co/zalsafen/linen/core.clj");
        const__26 = ((Var) RT.var("co.zalsafen.linen.core", "die"));
        // die takes only rest arguments, so any number of values, including none, is accepted.
        const__29 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "&"), Symbol.intern(null, "args"))})), RT.keyword(null, "line"), Integer.valueOf(38), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "co/zalsafen/linen/core.clj");
        const__30 = ((Var) RT.var("co.zalsafen.linen.core", "get-with-string-maybe-index"));
        const__33 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "key*"), Symbol.intern(null, "env"))})), RT.keyword(null, "line"), Integer.valueOf(44), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "co/zalsafen/linen/core.clj");
        // Interned here but not given a root until late in load, after the functions that refer to
        // it.
        const__34 = ((Var) RT.var("co.zalsafen.linen.core", "evaluate"));
        // The declared flag without arglists marks a forward reference. const__79 swaps it for the
        // real arglists.
        const__37 = (AFn) RT.map(RT.keyword(null, "declared"), Boolean.TRUE, RT.keyword(null, "line"), Integer.valueOf(55), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "co/zalsafen/linen/core.clj");
        const__38 = ((Var) RT.var("co.zalsafen.linen.core", "assoc-flags"));
        const__41 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "c"), Symbol.intern(null, "m"))})), RT.keyword(null, "line"), Integer.valueOf(58), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "co/zalsafen/linen/core.clj");
        const__42 = ((Var) RT.var("co.zalsafen.linen.core", "do-groups"));
        const__45 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "fun"), Symbol.intern(null, "m"), Symbol.intern(null, "config"))})), RT.keyword(null, "line"), Integer.valueOf(65), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "co/zalsafen/linen/core.clj");
        const__46 = ((Var) RT.var("co.zalsafen.linen.core", "assert-checkpoint"));
        // assert-checkpoint takes three positional arguments: resolved, config and node.
        const__49 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "resolved"), Symbol.intern(null, "config"), Symbol.intern(null, "node"))})), RT.keyword(null, "line"), Integer.valueOf(82), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "co/zalsafen/linen/core.clj");
        const__50 = ((Var) RT.var("co.zalsafen.linen.core", "run-checkpoint"));
        const__53 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "checkpoint"), Symbol.intern(null, "config"))})), RT.keyword(null, "line"), Integer.valueOf(109), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "co/zalsafen/linen/core.clj");
        const__54 = ((Var) RT.var("co.zalsafen.linen.core", "checkpoint-env"));
        const__57 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "env"), Symbol.intern(null, "checkpoint"))})), RT.keyword(null, "line"), Integer.valueOf(154), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "co/zalsafen/linen/core.clj");
        const__58 = ((Var) RT.var("co.zalsafen.linen.core", "run-module"));
        const__61 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "m"), Symbol.intern(null, "c"))})), RT.keyword(null, "line"), Integer.valueOf(177), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "co/zalsafen/linen/core.clj");
        const__62 = ((Var) RT.var("co.zalsafen.linen.core", "extract-env"));
        // extract-env takes m plus an optional env destructured from the rest arguments; a call
        // with only m leaves env nil.
        const__65 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "m"), Symbol.intern(null, "&"), Tuple.create(Symbol.intern(null, "env")))})), RT.keyword(null, "line"), Integer.valueOf(236), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "co/zalsafen/linen/core.clj");
        const__66 = ((Var) RT.var("co.zalsafen.linen.core", "harvest"));
        // harvest takes m and hkey, with an optional reports value taken from the rest arguments.
        const__69 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "m"), Symbol.intern(null, "hkey"), Symbol.intern(null, "&"), Tuple.create(Symbol.intern(null, "reports")))})), RT.keyword(null, "line"), Integer.valueOf(259), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "co/zalsafen/linen/core.clj");
        const__70 = ((Var) RT.var("co.zalsafen.linen.core", "returns"));
        // returns takes m and an optional rets value, destructured from the rest arguments like
        // extract-env's env.
        const__73 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "m"), Symbol.intern(null, "&"), Tuple.create(Symbol.intern(null, "rets")))})), RT.keyword(null, "line"), Integer.valueOf(279), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "co/zalsafen/linen/core.clj");
        const__74 = ((Var) RT.var("co.zalsafen.linen.core", "run-program"));
        // Same shape as const__37: declared flag and position, no arglists. It is the temporary
        // metadata for run-program until const__86 replaces it.
        const__76 = (AFn) RT.map(RT.keyword(null, "declared"), Boolean.TRUE, RT.keyword(null, "line"), Integer.valueOf(301), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "co/zalsafen/linen/core.clj");
        const__79 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "m"), Symbol.intern(null, "config"))})), RT.keyword(null, "line"), Integer.valueOf(304), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "co/zalsafen/linen/core.clj");
        const__80 = ((Var) RT.var("co.zalsafen.linen.core", "clean-up"));
        // clean-up takes node-manager and an optional failed value from the rest arguments.
        const__83 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "node-manager"), Symbol.intern(null, "&"), Tuple.create(Symbol.intern(null, "failed")))})), RT.keyword(null, "line"), Integer.valueOf(370), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "co/zalsafen/linen/core.clj");
        // Equal in arglists to const__90, since run-program and run both take a single config. The
        // maps differ only in their source position.
        const__86 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "config"))})), RT.keyword(null, "line"), Integer.valueOf(383), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "co/zalsafen/linen/core.clj");
        const__87 = ((Var) RT.var("co.zalsafen.linen.core", "run"));
        const__90 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "config"))})), RT.keyword(null, "line"), Integer.valueOf(421), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "co/zalsafen/linen/core.clj");
        const__91 = ((Var) RT.var("co.zalsafen.linen.core", "-main"));
        // -main collects every command-line string into argv as rest arguments, so it accepts any
        // count, including zero.
        const__94 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "&"), Symbol.intern(null, "argv"))})), RT.keyword(null, "line"), Integer.valueOf(462), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "co/zalsafen/linen/core.clj");
    }
}
