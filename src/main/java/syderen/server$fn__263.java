/*
 * Answers with test-results! for the namespace named by the command's second word; any later words
 * are ignored.
 */
package syderen;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * execute-command "test-results" NS.
 */
public final class server$fn__263 extends AFunction {
    public static final Var TEST_RESULTS_BANG_VAR =
            RT.var("syderen.test", "test-results!");

    public Object invoke(Object command) {
        return ((IFn)TEST_RESULTS_BANG_VAR.get()).invoke(RT.second(command));
    }
}
