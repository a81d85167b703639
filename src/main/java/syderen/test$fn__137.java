/*
 * Records the namespace under test as a string under :namespace, taken from the Namespace object
 * that the :begin-test-ns report carries under :ns.
 */
package syderen;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.Symbol;

/**
 * process-report :begin-test-ns.
 */
public final class test$fn__137 extends AFunction {
    public static final Object KW_NS =
               Keyword.intern(Symbol.create(null, "ns"));
    public static final Object KW_NAMESPACE =
               Keyword.intern(Symbol.create(null, "namespace"));

    public Object invoke(Object m, Object status) {
        return RT.assoc(status, KW_NAMESPACE, ((Namespace)RT.get(m, KW_NS)).getName().toString());
    }
}
