package syderen;

import clojure.lang.AFunction;

/**
 * process-report :default: reports such as :summary leave the status as it is.
 */
public final class test$fn__134 extends AFunction {
    public Object invoke(Object m, Object status) {
        return status;
    }
}
