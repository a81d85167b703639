/*
 * Answers the info command with a map of the server's version, the line counts from syderen.stats
 * and the test namespaces from syderen.test. The command's words are not used.
 */
package syderen;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * execute-command "info".
 */
public final class server$fn__268 extends AFunction {
    public static final Var VERSION_VAR =
            RT.var("syderen.server", "version");
    public static final Var PROJECT_STATISTICS_VAR =
            RT.var("syderen.stats", "project-statistics");
    public static final Var TEST_NAMESPACES_VAR =
            RT.var("syderen.test", "test-namespaces");
    public static final Object KW_VERSION =
               Keyword.intern(Symbol.create(null, "version"));
    public static final Object KW_STATISTICS =
               Keyword.intern(Symbol.create(null, "statistics"));
    public static final Object KW_TEST_NAMESPACES =
               Keyword.intern(Symbol.create(null, "test-namespaces"));

    public Object invoke(Object command) {
        // The statistics are computed again on each request by reading project.clj and walking the
        // source and test trees, so a failure there reaches handle-command as an exception.
        return RT.map(new Object[] {
                KW_VERSION, VERSION_VAR.get(),
                KW_STATISTICS, ((IFn)PROJECT_STATISTICS_VAR.get()).invoke(),
                KW_TEST_NAMESPACES, ((IFn)TEST_NAMESPACES_VAR.get()).invoke()});
    }
}
