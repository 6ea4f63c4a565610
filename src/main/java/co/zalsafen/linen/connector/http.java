/*
 * Builds a Java class whose equals, toString, hashCode and clone each look up a Clojure function
 * in namespace co.zalsafen.linen.connector.http on every call and use the Object behaviour when
 * that var is unbound, while main throws instead. The static block loads the namespace first, so
 * its definitions can bind these vars before any method runs.
 */
package co.zalsafen.linen.connector;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

public class http {
  /**
   * Each var becomes bound only if the namespace defines the matching dash-prefixed function.
   */
  static private final Var main__var = Var.internPrivate("co.zalsafen.linen.connector.http", "-main");
  static private final Var equals__var = Var.internPrivate("co.zalsafen.linen.connector.http", "-equals");
  static private final Var toString__var = Var.internPrivate("co.zalsafen.linen.connector.http", "-toString");
  static private final Var hashCode__var = Var.internPrivate("co.zalsafen.linen.connector.http", "-hashCode");
  static private final Var clone__var = Var.internPrivate("co.zalsafen.linen.connector.http", "-clone");
  static {
    try {
      // A load failure is rethrown unchecked, so class initialization fails.
      Util.loadWithClass("/co/zalsafen/linen/connector/http", http.class);
    } catch (Exception e) {
      throw Util.sneakyThrow(e);
    }
  }

  public boolean equals(Object o){
    // Rebinding -equals later changes the result without reloading the class; the function must
    // return a Boolean.
    IFn f=(IFn)(equals__var.isBound() ? equals__var.get() : null);
    if(f!=null)
      return (Boolean) f.invoke(this,o);
    return super.equals(o);
  }

  public String toString(){
    IFn f=(IFn)(toString__var.isBound() ? toString__var.get() : null);
    if(f!=null)
      return (String) f.invoke(this);
    return super.toString();
  }

  public int hashCode(){
    IFn f=(IFn)(hashCode__var.isBound() ? hashCode__var.get() : null);
    // The returned Number is truncated to an int, for example a Long 4294967297 gives 1.
    if(f!=null)
      return ((Number) f.invoke(this)).intValue();
    return super.hashCode();
  }

  public Object clone(){
          // Object.clone throws CloneNotSupportedException here because the class does not
          // implement Cloneable, and the catch rethrows it unchecked.
          try{
    IFn f=(IFn)(clone__var.isBound() ? clone__var.get() : null);
    if(f!=null)
      return f.invoke(this);
    return super.clone();
          }
          catch(Throwable e) {
                  throw sneakyThrow(e);
          }
  }

  public static void main(String[] args){
    IFn f=(IFn)(main__var.isBound() ? main__var.get() : null);
    // The args array becomes a seq, so -main receives each string as its own argument.
    if(f!=null)
      f.applyTo(RT.seq(args));
    else
      throw new UnsupportedOperationException("co.zalsafen.linen.connector.http/-main not defined");
  }

  // rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast is erased at runtime, so the Throwable propagates unchanged.
    throw (T) thrown;
  }

}
