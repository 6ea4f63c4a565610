/*
 * Loads namespace co.zalsafen.linen.connector.http. __init0 creates the vars, symbols and metadata
 * maps. load then switches into the namespace, runs its loading steps, and defines pret,
 * slurp-yaml and connector, setting each var's metadata before binding its root. The static block
 * fixes the order: constants first, then a pushed namespace and loader binding that stays active
 * during load and is popped even if load throws.
 */
package co.zalsafen.linen.connector;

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
 * Holds the constants for namespace co.zalsafen.linen.connector.http and runs its top-level forms when
 * the class initializes.
 */
public class http__init {
  /**
   * Each field stays null until __init0 assigns it, and the static block calls __init0 before
   * load.
   */
  public static Var const__0 = null;
  public static AFn const__1 = null;
  public static AFn const__2 = null;
  public static Var const__3 = null;
  public static AFn const__11 = null;
  public static Var const__12 = null;
  public static AFn const__15 = null;
  public static Var const__16 = null;
  public static AFn const__19 = null;

  static{
          __init0();
          // The pushed binding makes the forms run by load use this class's loader and a
          // thread-local namespace, and the finally block pops it so it does not outlive
          // initialization.
          clojure.lang.Compiler.pushNSandLoader(RT.classForName("co.zalsafen.linen.connector.http__init").getClassLoader());
          try
          {
                  load();
          }
          finally
          {
                  Var.popThreadBindings();
          }
  }

  /**
   * in-ns runs first so that every later definition lands in co.zalsafen.linen.connector.http.
   */
  public static void load(){
          ((IFn)const__0.getRawRoot()).invoke(const__1);
          new http$loading__5569__auto____114().invoke();
          // The namespace symbol never equals clojure.core, so the transaction below always runs
          // here.
          if(!const__1.equals(const__2))
          {
                  try
                  {
                          // Checked exceptions thrown inside the transaction leave unchecked
                          // through sneakyThrow.
                          LockingTransaction.runInTransaction(new http$fn__116());
                  }
                  catch(Exception e)
                  {
                          throw Util.sneakyThrow(e);
                  }
          }

          // Metadata goes on before bindRoot, so pret carries its arglist [it] and source position
          // as soon as it has a value.
          const__3.setMeta((IPersistentMap) const__11);
          const__3.bindRoot(new http$pret());
          const__12.setMeta((IPersistentMap) const__15);
          // This slurp-yaml var belongs to the http namespace and is separate from
          // co.zalsafen.linen.data's slurp-yaml.
          const__12.bindRoot(new http$slurp_yaml());
          // Runs after slurp-yaml is bound and before connector is.
          new http$fn__121().invoke();
          const__16.setMeta((IPersistentMap) const__19);
          const__16.bindRoot(new http$connector());
  }

  /**
   * Must run before load; RT.var returns the named var, creating it if absent, and each metadata
   * map holds :arglists, :line, :column and :file.
   */
  public static void __init0(){
          const__0 = (Var) RT.var("clojure.core", "in-ns");
          const__1 = (AFn) Symbol.intern(null, "co.zalsafen.linen.connector.http");
          const__2 = (AFn) Symbol.intern(null, "clojure.core");
          const__3 = (Var) RT.var("co.zalsafen.linen.connector.http", "pret");
          const__11 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList((new Object[]{
                  Tuple.create(Symbol.intern(null, "it"))})))
                  , RT.keyword(null, "line"), Integer.valueOf(6)
                  , RT.keyword(null, "column"), Integer.valueOf(1)
                  , RT.keyword(null, "file"), "co/zalsafen/linen/connector/http.clj");
          const__12 = (Var) RT.var("co.zalsafen.linen.connector.http", "slurp-yaml");
          const__15 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList((new Object[]{
                  Tuple.create(Symbol.intern(null, "s"))})))
                  , RT.keyword(null, "line"), Integer.valueOf(11)
                  , RT.keyword(null, "column"), Integer.valueOf(1)
                  , RT.keyword(null, "file"), "co/zalsafen/linen/connector/http.clj");
          const__16 = (Var) RT.var("co.zalsafen.linen.connector.http", "connector");
          // The single empty arglist records connector as taking no arguments.
          const__19 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList((new Object[]{
                  Tuple.create()})))
                  , RT.keyword(null, "line"), Integer.valueOf(25)
                  , RT.keyword(null, "column"), Integer.valueOf(1)
                  , RT.keyword(null, "file"), "co/zalsafen/linen/connector/http.clj");
  }
}
