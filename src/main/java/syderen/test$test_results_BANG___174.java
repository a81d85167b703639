/*
 * Hands out a namespace's current test status from the `test-results` ref inside an STM
 * transaction. The status comes from calling the entry's `:recorder` with no arguments. Once that
 * status is marked `:finished`, the entry is removed in the same transaction, so a finished status
 * is returned once and later calls return nil.
 */
package syderen;

import clojure.lang.AFunction;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;

public final class test$test_results_BANG___174 extends AFunction {
    public static final Var TEST_RESULTS_VAR =
            RT.var("syderen.test", "test-results");
    public static final Var ALTER_VAR =
            RT.var("clojure.core", "alter");
    public static final Var DISSOC_VAR =
            RT.var("clojure.core", "dissoc");
    public static final Object KW_RECORDER =
               Keyword.intern(Symbol.create(null, "recorder"));
    public static final Object KW_FINISHED =
               Keyword.intern(Symbol.create(null, "finished"));

    public Object invoke(final Object namespace) {
        try {
            return LockingTransaction.runInTransaction(new AFunction() {
                public Object invoke() {
                    Object results = TEST_RESULTS_VAR.get();
                    // No entry for the namespace means no run is known, so nil is returned without
                    // touching the ref.
                    Object entry = RT.get(((IDeref)results).deref(), namespace);
                    if (entry == null)
                        return null;
                    Object status = ((IFn)RT.get(entry, KW_RECORDER)).invoke();
                    if (RT.booleanCast(RT.get(status, KW_FINISHED)))
                        ((IFn)ALTER_VAR.get()).invoke(results, DISSOC_VAR.get(), namespace);
                    return status;
                }
            });
        } catch (Exception e) {
            // `runInTransaction` declares a checked Exception; it is rethrown unchecked.
            throw Util.sneakyThrow(e);
        }
    }
}
