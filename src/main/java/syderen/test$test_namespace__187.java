/*
 * Runs one namespace's tests with clojure.test's report bound to the recorder, so every report
 * becomes a status update. The namespace is reloaded first, and then test-ns runs it. If reloading
 * fails, an :error report and then an :end-test-ns report are recorded instead, so the status ends
 * finished with the failure in it.
 */
package syderen;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class test$test_namespace__187 extends AFunction {
    public static final Var REPORT_VAR =
            RT.var("clojure.test", "report");
    public static final Var TEST_NS_VAR =
            RT.var("clojure.test", "test-ns");
    public static final Var RELOAD_NAMESPACE_VAR =
            RT.var("syderen.test", "reload-namespace");
    public static final Object KW_TYPE =
               Keyword.intern(Symbol.create(null, "type"));
    public static final Object KW_ERROR =
               Keyword.intern(Symbol.create(null, "error"));
    public static final Object KW_MESSAGE =
               Keyword.intern(Symbol.create(null, "message"));
    public static final Object KW_ACTUAL =
               Keyword.intern(Symbol.create(null, "actual"));
    public static final Object KW_END_TEST_NS =
               Keyword.intern(Symbol.create(null, "end-test-ns"));

    public Object invoke(Object namespace, Object recorder) {
        IFn record = (IFn)recorder;
        // The binding is thread-local, so only this run's thread reports to the recorder; it is
        // popped in finally.
        Var.pushThreadBindings(RT.mapUniqueKeys(REPORT_VAR, recorder));
        try {
            try {
                ((IFn)RELOAD_NAMESPACE_VAR.get()).invoke(namespace);
            } catch (Exception e) {
                // A namespace that does not load still ends its run, so the editor sees the error.
                record.invoke(RT.map(new Object[] {KW_TYPE, KW_ERROR,
                                                   KW_MESSAGE, e.getMessage(),
                                                   KW_ACTUAL, e}));
                // The end report sets :finished, so the run does not stay unfinished after a
                // failed load.
                return record.invoke(RT.map(new Object[] {KW_TYPE, KW_END_TEST_NS}));
            }
            // test-ns reports :begin-test-ns and :end-test-ns around the test vars, so a normal
            // run also ends with the finished flag set.
            return ((IFn)TEST_NS_VAR.get()).invoke(Symbol.intern((String)namespace));
        } finally {
            Var.popThreadBindings();
        }
    }
}
