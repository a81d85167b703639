/*
 * Starts a test run of the namespace named by the command's second word and answers with what
 * start-test returns.
 */
package syderen;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * execute-command "test" NS.
 */
public final class server$fn__258 extends AFunction {
    public static final Var START_TEST_VAR =
            RT.var("syderen.test", "start-test");

    public Object invoke(Object command) {
        return ((IFn)START_TEST_VAR.get()).invoke(RT.second(command));
    }
}
