/*
 * Marks the status as finished at the end of a namespace's run; test-namespace also sends this
 * report when loading fails.
 */
package syderen;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;

/**
 * process-report :end-test-ns.
 */
public final class test$fn__140 extends AFunction {
    public static final Object KW_FINISHED =
               Keyword.intern(Symbol.create(null, "finished"));

    public Object invoke(Object m, Object status) {
        return RT.assoc(status, KW_FINISHED, Boolean.TRUE);
    }
}
