package syderen;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.Symbol;

/**
 * process-report :error: prepared and kept as a :fail report is.
 */
public final class test$fn__163 extends AFunction {
    public static final Object KW_ERROR =
               Keyword.intern(Symbol.create(null, "error"));

    public Object invoke(Object m, Object status) {
        return test$fn__159.addFailure(m, status, KW_ERROR);
    }
}
