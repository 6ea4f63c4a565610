/*
 * Maps fn over coll in parallel, each element on its own future started through
 * clojure.core/future-call, and gathers the results into a vector in input order. An optional
 * first rest argument gives a pause in milliseconds between starts. All futures are started on the
 * calling thread before any result is awaited.
 */
package co.zalsafen.linen;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class core$upmap extends RestFn {
    public static final Var const__0 = RT.var("clojure.core", "future-call");

    public Object doInvoke(Object fn, Object coll, Object rest) {
        Object delay = RT.first(rest);
        List<Future<?>> futures = new ArrayList<>();
        try {
            for (ISeq s = RT.seq(coll); s != null; s = s.next()) {
                // The pause is taken only between starts, never before the first. With delay 400
                // and three elements, starts fall roughly 0, 400 and 800 ms after the call.
                if (delay != null && !futures.isEmpty()) {
                    Thread.sleep(((Number) delay).longValue());
                }
                Object x = s.first();
                futures.add((Future<?>) ((IFn) const__0.getRawRoot()).invoke(new AFunction() {
                    public Object invoke() {
                        return ((IFn) fn).invoke(x);
                    }
                }));
            }
            IPersistentVector results = PersistentVector.EMPTY;
            for (Future<?> future : futures) {
                // get blocks on each future in list order, so the vector keeps input order even
                // when later elements finish first.
                results = results.cons(future.get());
            }
            return results;
        } catch (ExecutionException e) {
            // Rethrows what fn itself threw, unwrapped from the ExecutionException. Futures not
            // yet awaited are not cancelled and keep running.
            throw Util.sneakyThrow(e.getCause());
        } catch (InterruptedException e) {
            throw Util.sneakyThrow(e);
        }
    }

    /**
     * fn and coll are the fixed arguments; anything after them arrives as the rest seq.
     */
    public int getRequiredArity() {
        return 2;
    }
}
