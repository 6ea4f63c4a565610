/*
 * Loads namespace co.zalsafen.linen.data. After switching into the namespace and running its
 * loading steps, load builds the PDataConnector protocol with resolve-program and resolve-module,
 * each taking self and m, and then defines slurp-yaml and connector. The protocol is assembled
 * entirely from constants made in __init0. The var's :doc metadata is set to nil, the signatures
 * pass through assert-same-protocol, and the root is merged with the interface, signatures, method
 * map and method builders. -reset-methods then runs on the resulting root. The static block runs
 * __init0 before load and pops the pushed namespace binding even when load fails.
 */
package co.zalsafen.linen;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Holds the constants for namespace co.zalsafen.linen.data and, from its static initializer, fills
 * them and then runs the namespace's top-level forms in load.
 */
public class data__init {
  /**
   * Assigned only in __init0; load refers to these fields by index name, so any renumbering must
   * change both methods together.
   */
  public static Var const__0;
  public static AFn const__1;
  public static AFn const__2;
  public static Object const__3;
  public static Var const__4;
  public static Var const__5;
  public static Var const__6;
  public static Keyword const__7;
  public static Var const__8;
  public static ISeq const__9;
  public static Var const__10;
  public static Var const__11;
  public static AFn const__15;
  public static Keyword const__16;
  public static AFn const__17;
  public static Keyword const__18;
  public static Keyword const__19;
  public static AFn const__22;
  public static Keyword const__23;
  public static Var const__24;
  public static Var const__25;
  public static Var const__26;
  public static AFn const__27;
  public static AFn const__28;
  public static Keyword const__29;
  public static AFn const__30;
  public static AFn const__31;
  public static Var const__32;
  public static AFn const__33;
  public static Var const__34;
  public static AFn const__42;
  public static Var const__43;
  public static AFn const__46;

  static{
          __init0();
          // The thread binding pushed here is what *ns* and the loader resolve to while load runs,
          // and the finally block pops it.
          clojure.lang.Compiler.pushNSandLoader(RT.classForName("co.zalsafen.linen.data__init").getClassLoader());
          try
          {
                  load();
          }
          finally
          {
                  Var.popThreadBindings();
          }
  }

  public static void load(){
          ((IFn)const__0.getRawRoot()).invoke(const__1);
          new data$loading__5569__auto____38().invoke();
          // The namespace symbol never equals clojure.core, so the transaction always runs.
          if(!const__1.equals(const__2))
          {
                  try
                  {
                          LockingTransaction.runInTransaction(new data$fn__40());
                  }
                  catch(Exception e)
                  {
                          throw Util.sneakyThrow(e);
                  }
          }
          // Runs before the protocol exists, so PDataConnector's root does not yet hold this
          // load's definitions.
          new data$fn__46().invoke();

          // define the PDataConnector protocol: doc, signatures and method builders
          ((IFn)const__4.getRawRoot()).invoke(const__5, const__6.getRawRoot(), const__7, null);
          // assert-same-protocol gets the var and both signature symbols before the root changes.
          // The next statement merges into the root :on and :on-interface, :sigs, :var,
          // :method-map and :method-builders. Each builder key is a var created by intern in the
          // current *ns*: resolve-module is paired with data$fn__49 and resolve-program with
          // data$fn__62. Each var's metadata is its signature map plus :protocol.
          const__8.invoke(const__5, const__9);
          ((IFn)const__10.getRawRoot()).invoke(const__5, const__11.getRawRoot(),
                  ((IFn)const__6.getRawRoot()).invoke(const__15, const__16, const__17, const__18, const__5,
                          const__19, const__22, const__23,
                          RT.map(
                                  ((IFn)const__24.getRawRoot()).invoke(const__25.get(),
                                          ((IFn)const__26.getRawRoot()).invoke(const__27,
                                                  ((IFn)const__11.getRawRoot()).invoke(const__28,
                                                          RT.mapUniqueKeys(const__29, const__5)))),
                                  new data$fn__49(),
                                  ((IFn)const__24.getRawRoot()).invoke(const__25.get(),
                                          ((IFn)const__26.getRawRoot()).invoke(const__30,
                                                  ((IFn)const__11.getRawRoot()).invoke(const__31,
                                                          RT.mapUniqueKeys(const__29, const__5)))),
                                  new data$fn__62())));
          ((IFn)const__32.getRawRoot()).invoke(const__5.getRawRoot());

          // slurp-yaml is recorded as taking one argument s, and the metadata is set before
          // bindRoot so the var is described once it holds data$slurp_yaml.
          const__34.setMeta((IPersistentMap) const__42);
          const__34.bindRoot(new data$slurp_yaml());
          // Runs after slurp-yaml is bound and before connector is.
          new data$fn__77().invoke();
          const__43.setMeta((IPersistentMap) const__46);
          // connector is bound last, so an exception anywhere earlier in load leaves it without a
          // root.
          const__43.bindRoot(new data$connector());
  }

  /**
   * Keywords come from RT.keyword, which interns them, so each :doc lookup returns the same
   * instance; RT.var creates a var that does not yet exist.
   */
  public static void __init0(){
          const__0 = (Var) RT.var("clojure.core", "in-ns");
          const__1 = (AFn) Symbol.intern(null, "co.zalsafen.linen.data");
          const__2 = (AFn) Symbol.intern(null, "clojure.core");
          // If the PDataConnector interface class cannot be found, initialization fails before any
          // form in load runs.
          const__3 = RT.classForName("co.zalsafen.linen.data.PDataConnector");
          const__4 = (Var) RT.var("clojure.core", "alter-meta!");
          const__5 = (Var) RT.var("co.zalsafen.linen.data", "PDataConnector");
          const__6 = (Var) RT.var("clojure.core", "assoc");
          const__7 = (Keyword) RT.keyword(null, "doc");
          const__8 = (Var) RT.var("clojure.core", "assert-same-protocol");
          // Each signature symbol carries :doc nil and :arglists ([self m]); the same shape is
          // built again separately for const__17, const__27, const__28, const__30 and const__31.
          const__9 = (ISeq) PersistentList.create(Arrays.asList(new Object[]{
                  ((IObj) Symbol.intern(null, "resolve-program")).withMeta((IPersistentMap) RT.map(
                          RT.keyword(null, "doc"), null,
                          RT.keyword(null, "arglists"),
                          PersistentList.create(Arrays.asList(new Object[]{
                                  Tuple.create(Symbol.intern(null, "self"), Symbol.intern(null, "m"))})))),
                  ((IObj) Symbol.intern(null, "resolve-module")).withMeta((IPersistentMap) RT.map(
                          RT.keyword(null, "doc"), null,
                          RT.keyword(null, "arglists"),
                          PersistentList.create(Arrays.asList(new Object[]{
                                  Tuple.create(Symbol.intern(null, "self"), Symbol.intern(null, "m"))}))))}));
          const__10 = (Var) RT.var("clojure.core", "alter-var-root");
          const__11 = (Var) RT.var("clojure.core", "merge");
          // :on names the interface by symbol and :on-interface holds the Class itself; both refer
          // to co.zalsafen.linen.data.PDataConnector.
          const__15 = (AFn) RT.map(RT.keyword(null, "on"),
                  Symbol.intern(null, "co.zalsafen.linen.data.PDataConnector"),
                  RT.keyword(null, "on-interface"),
                  RT.classForName("co.zalsafen.linen.data.PDataConnector"));
          const__16 = (Keyword) RT.keyword(null, "sigs");
          // :sigs maps each method keyword to its name, arglists and doc; for example
          // :resolve-program gives {:name resolve-program, :arglists ([self m]), :doc nil}.
          const__17 = (AFn) RT.map(
                  RT.keyword(null, "resolve-program"),
                  RT.map(RT.keyword(null, "name"),
                          ((IObj) Symbol.intern(null, "resolve-program")).withMeta((IPersistentMap) RT.map(
                                  RT.keyword(null, "doc"), null,
                                  RT.keyword(null, "arglists"),
                                  PersistentList.create(Arrays.asList(new Object[]{
                                          Tuple.create(Symbol.intern(null, "self"), Symbol.intern(null, "m"))})))),
                          RT.keyword(null, "arglists"),
                          PersistentList.create(Arrays.asList(new Object[]{
                                  Tuple.create(Symbol.intern(null, "self"), Symbol.intern(null, "m"))})),
                          RT.keyword(null, "doc"), null),
                  RT.keyword(null, "resolve-module"),
                  RT.map(RT.keyword(null, "name"),
                          ((IObj) Symbol.intern(null, "resolve-module")).withMeta((IPersistentMap) RT.map(
                                  RT.keyword(null, "doc"), null,
                                  RT.keyword(null, "arglists"),
                                  PersistentList.create(Arrays.asList(new Object[]{
                                          Tuple.create(Symbol.intern(null, "self"), Symbol.intern(null, "m"))})))),
                          RT.keyword(null, "arglists"),
                          PersistentList.create(Arrays.asList(new Object[]{
                                  Tuple.create(Symbol.intern(null, "self"), Symbol.intern(null, "m"))})),
                          RT.keyword(null, "doc"), null));
          const__18 = (Keyword) RT.keyword(null, "var");
          const__19 = (Keyword) RT.keyword(null, "method-map");
          // Each method keyword maps to itself, so the protocol method names pass to the interface
          // unchanged.
          const__22 = (AFn) RT.map(RT.keyword(null, "resolve-program"), RT.keyword(null, "resolve-program"),
                  RT.keyword(null, "resolve-module"), RT.keyword(null, "resolve-module"));
          const__23 = (Keyword) RT.keyword(null, "method-builders");
          const__24 = (Var) RT.var("clojure.core", "intern");
          // load reads *ns* with get() rather than its root, so the binding in force during load
          // decides where intern creates the method vars.
          const__25 = (Var) RT.var("clojure.core", "*ns*");
          const__26 = (Var) RT.var("clojure.core", "with-meta");
          // Name symbol for resolve-module; intern receives it with metadata from const__28 merged
          // with :protocol.
          const__27 = (AFn) ((IObj) Symbol.intern(null, "resolve-module")).withMeta((IPersistentMap) RT.map(
                  RT.keyword(null, "doc"), null,
                  RT.keyword(null, "arglists"),
                  PersistentList.create(Arrays.asList(new Object[]{
                          Tuple.create(Symbol.intern(null, "self"), Symbol.intern(null, "m"))}))));
          // The resolve-module signature map that becomes that var's metadata once :protocol is
          // added.
          const__28 = (AFn) RT.map(RT.keyword(null, "name"),
                  ((IObj) Symbol.intern(null, "resolve-module")).withMeta((IPersistentMap) RT.map(
                          RT.keyword(null, "doc"), null,
                          RT.keyword(null, "arglists"),
                          PersistentList.create(Arrays.asList(new Object[]{
                                  Tuple.create(Symbol.intern(null, "self"), Symbol.intern(null, "m"))})))),
                  RT.keyword(null, "arglists"),
                  PersistentList.create(Arrays.asList(new Object[]{
                          Tuple.create(Symbol.intern(null, "self"), Symbol.intern(null, "m"))})),
                  RT.keyword(null, "doc"), null);
          // Added to each method var's metadata, pointing back to the PDataConnector var.
          const__29 = (Keyword) RT.keyword(null, "protocol");
          // Name symbol for resolve-program, used the same way as const__27 and paired with
          // data$fn__62.
          const__30 = (AFn) ((IObj) Symbol.intern(null, "resolve-program")).withMeta((IPersistentMap) RT.map(
                  RT.keyword(null, "doc"), null,
                  RT.keyword(null, "arglists"),
                  PersistentList.create(Arrays.asList(new Object[]{
                          Tuple.create(Symbol.intern(null, "self"), Symbol.intern(null, "m"))}))));
          const__31 = (AFn) RT.map(RT.keyword(null, "name"),
                  ((IObj) Symbol.intern(null, "resolve-program")).withMeta((IPersistentMap) RT.map(
                          RT.keyword(null, "doc"), null,
                          RT.keyword(null, "arglists"),
                          PersistentList.create(Arrays.asList(new Object[]{
                                  Tuple.create(Symbol.intern(null, "self"), Symbol.intern(null, "m"))})))),
                  RT.keyword(null, "arglists"),
                  PersistentList.create(Arrays.asList(new Object[]{
                          Tuple.create(Symbol.intern(null, "self"), Symbol.intern(null, "m"))})),
                  RT.keyword(null, "doc"), null);
          // Called with the var root after the merge, so it sees the method builders just added.
          const__32 = (Var) RT.var("clojure.core", "-reset-methods");
          const__33 = (AFn) Symbol.intern(null, "PDataConnector");
          const__34 = (Var) RT.var("co.zalsafen.linen.data", "slurp-yaml");
          const__42 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
                  Tuple.create(Symbol.intern(null, "s"))}))
                  , RT.keyword(null, "line"), Integer.valueOf(11)
                  , RT.keyword(null, "column"), Integer.valueOf(1)
                  , RT.keyword(null, "file"), "co/zalsafen/linen/data.clj");
          const__43 = (Var) RT.var("co.zalsafen.linen.data", "connector");
          // The single empty arglist records connector as taking no arguments.
          const__46 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
                  Tuple.create()}))
                  , RT.keyword(null, "line"), Integer.valueOf(28)
                  , RT.keyword(null, "column"), Integer.valueOf(1)
                  , RT.keyword(null, "file"), "co/zalsafen/linen/data.clj");
  }
}
