/*
 * Counts finished test vars under :tests. The first report finds no entry and starts from 0, which
 * gives 1.
 */
package syderen;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.Numbers;
import clojure.lang.RT;
import clojure.lang.Symbol;

/**
 * process-report :end-test-var.
 */
public final class test$fn__146 extends AFunction {
    public static final Object KW_TESTS =
               Keyword.intern(Symbol.create(null, "tests"));

    public Object invoke(Object m, Object status) {
        return RT.assoc(status, KW_TESTS, Numbers.inc(RT.get(status, KW_TESTS, 0L)));
    }
}
