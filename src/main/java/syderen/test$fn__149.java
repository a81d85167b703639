/*
 * Counts passing assertions under :pass, starting from 0 when the status has no count yet, so
 * three passes give :pass 3.
 */
package syderen;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.Numbers;
import clojure.lang.RT;
import clojure.lang.Symbol;

/**
 * process-report :pass.
 */
public final class test$fn__149 extends AFunction {
    public static final Object KW_PASS =
               Keyword.intern(Symbol.create(null, "pass"));

    public Object invoke(Object m, Object status) {
        return RT.assoc(status, KW_PASS, Numbers.inc(RT.get(status, KW_PASS, 0L)));
    }
}
