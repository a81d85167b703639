/*
 * Records one namespace's run in the test-results map. The namespace is the key, and the value
 * holds its status recorder and the future of its run, replacing any earlier entry.
 */
package syderen;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;

public final class test$add_ns_to_test_results__193 extends AFunction {
    public static final Object KW_RECORDER =
               Keyword.intern(Symbol.create(null, "recorder"));
    public static final Object KW_RESULT =
               Keyword.intern(Symbol.create(null, "result"));

    public Object invoke(Object m, Object ns, Object recorder, Object result) {
        return RT.assoc(m, ns, RT.map(new Object[] {KW_RECORDER, recorder, KW_RESULT, result}));
    }
}
