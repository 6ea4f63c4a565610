/*
 * Decides whether a finished checkpoint passed, using its resolved :assert and its exit code. A
 * failure calls die unless config's :ignore-failure is truthy.
 */
package co.zalsafen.linen;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.Numbers;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.regex.Pattern;

public final class core$assert_checkpoint extends AFunction {
    public static final Var const__0 = RT.var("co.zalsafen.linen.core", "bool?");
    public static final Var const__1 = RT.var("co.zalsafen.linen.core", "die");
    public static final Keyword const__2 = RT.keyword(null, "assert");
    public static final Keyword const__3 = RT.keyword(null, "exit");
    public static final Keyword const__4 = RT.keyword(null, "out");
    public static final Keyword const__5 = RT.keyword(null, "ignore-failure");
    public static final Keyword const__6 = RT.keyword(null, "name");

    public Object invoke(Object resolved, Object config, Object node) {
        Object tester = RT.get(resolved, const__2);
        Boolean zero = Numbers.isZero(RT.get(node, const__3));
        boolean passed;
        // A boolean assert is compared with "the exit was zero": true passes on exit 0, and false
        // passes only on a nonzero exit.
        if (RT.booleanCast(((IFn) const__0.getRawRoot()).invoke(tester))) {
            passed = tester.equals(zero);
        } else if (tester instanceof String) {
            passed = zero && Pattern.compile((String) tester).matcher((String) RT.get(node, const__4)).find();
        } else {
            // With no assert, or an assert of any other type, the checkpoint passes exactly when
            // the exit is zero.
            passed = zero;
        }
        if (!passed && !RT.booleanCast(RT.get(config, const__5))) {
            ((IFn) const__1.getRawRoot()).invoke("checkpoint", RT.get(resolved, const__6), "failed with exit", RT.get(node, const__3));
        }
        return passed;
    }
}
