/*
 * Reads a YAML document with clojure.core/slurp, so the argument can be anything slurp accepts,
 * such as a path. The Java maps and lists SnakeYAML returns are then converted recursively into
 * Clojure maps and vectors.
 */
package co.zalsafen.linen;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentVector;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;
import org.yaml.snakeyaml.Yaml;

import java.util.List;
import java.util.Map;

public final class data$slurp_yaml extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "slurp");

    public Object invoke(Object s) {
        return clojure(new Yaml().load((String) ((IFn) const__0.getRawRoot()).invoke(s)));
    }

    /** SnakeYAML's maps and lists as Clojure maps with keyword keys and vectors. */
    static Object clojure(Object o) {
        if (o instanceof Map) {
            Object m = PersistentArrayMap.EMPTY;
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                // Keys become keywords built from their text. The YAML key 1 becomes :1, and keys
                // whose text is equal collapse into one entry, holding the value iterated last.
                m = RT.assoc(m, RT.keyword(null, String.valueOf(e.getKey())), clojure(e.getValue()));
            }
            return m;
        }
        if (o instanceof List) {
            IPersistentVector v = PersistentVector.EMPTY;
            for (Object x : (List<?>) o) {
                // cons appends at the end of a vector, so list order is kept. Each element is
                // converted before it is appended.
                v = v.cons(clojure(x));
            }
            return v;
        }
        // Scalars pass through unchanged, so YAML numbers and booleans stay Java numbers and
        // booleans rather than strings.
        return o;
    }
}
