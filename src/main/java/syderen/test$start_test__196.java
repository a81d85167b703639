/*
 * Starts a background test run of one namespace unless a run for it is already recorded as
 * running, and answers true when a run starts and false otherwise. Inside one STM transaction it
 * checks test-running? against the test-results ref and makes a status recorder. It then starts
 * test-namespace on a future with that recorder and records the namespace, recorder and future
 * through add-ns-to-test-results.
 */
package syderen;

import clojure.lang.AFunction;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.LockingTransaction;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

public final class test$start_test__196 extends AFunction {
    public static final Var TEST_RESULTS_VAR =
            RT.var("syderen.test", "test-results");
    public static final Var TEST_RUNNING_QMARK_VAR =
            RT.var("syderen.test", "test-running?");
    public static final Var STATUS_RECORDER_VAR =
            RT.var("syderen.test", "status-recorder");
    public static final Var TEST_NAMESPACE_VAR =
            RT.var("syderen.test", "test-namespace");
    public static final Var ADD_NS_TO_TEST_RESULTS_VAR =
            RT.var("syderen.test", "add-ns-to-test-results");
    public static final Var FUTURE_CALL_VAR =
            RT.var("clojure.core", "future-call");
    public static final Var ALTER_VAR =
            RT.var("clojure.core", "alter");

    /**
     * The check and the adding are one transaction, so a namespace has one entry in
     * test-results at a time.
     */
    public Object invoke(final Object namespace) {
        try {
            return LockingTransaction.runInTransaction(new AFunction() {
                public Object invoke() {
                    Object results = TEST_RESULTS_VAR.get();
                    // A namespace that is already running answers false and leaves test-results
                    // unchanged.
                    if (RT.booleanCast(((IFn)TEST_RUNNING_QMARK_VAR.get())
                                       .invoke(((IDeref)results).deref(), namespace)))
                        return Boolean.FALSE;
                    final Object recorder = ((IFn)STATUS_RECORDER_VAR.get()).invoke();
                    // The run reports into recorder, so the status can be read from test-results
                    // while the future is still working.
                    Object result = ((IFn)FUTURE_CALL_VAR.get()).invoke(new AFunction() {
                        public Object invoke() {
                            return ((IFn)TEST_NAMESPACE_VAR.get()).invoke(namespace, recorder);
                        }
                    });
                    ((IFn)ALTER_VAR.get()).invoke(results, ADD_NS_TO_TEST_RESULTS_VAR.get(),
                                                  namespace, recorder, result);
                    return Boolean.TRUE;
                }
            });
        } catch (Exception e) {
            // An exception from the transaction is rethrown unchecked to handle-command, which
            // turns it into an error reply.
            throw Util.sneakyThrow(e);
        }
    }
}
