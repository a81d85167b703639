/*
 * Accepts file names ending in .clj. The test is case-sensitive, so core.clj passes and core.cljs
 * does not.
 */
package syderen;

import clojure.lang.AFunction;

public final class test$possible_test_file_QMARK___105 extends AFunction {
    public Object invoke(Object fileName) {
        return ((String)fileName).endsWith(".clj") ? Boolean.TRUE : Boolean.FALSE;
    }
}
