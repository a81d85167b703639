/*
 * Runs the body of the syderen.server namespace declaration. With the compiler's class loader
 * bound to this class's loader, it refers clojure.core and loads syderen.test and syderen.stats,
 * which answer the commands.
 */
package syderen;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class server$loading__6309__auto____12 extends AFunction {
    public static final Var REFER_VAR =
            RT.var("clojure.core", "refer");
    public static final Var REQUIRE_VAR =
            RT.var("clojure.core", "require");
    public static final Symbol CLOJURE_CORE =
               Symbol.create(null, "clojure.core");
    public static final Symbol TEST_NS =
               Symbol.create(null, "syderen.test");
    public static final Symbol STATS_NS =
               Symbol.create(null, "syderen.stats");

    /**
     * What the ns form of syderen.server does once in-ns has run: the commands are answered by
     * syderen.test and syderen.stats.
     */
    public Object invoke() {
        // Binding Compiler.LOADER makes the classes loaded by the require calls resolve through
        // the loader that defined this namespace.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn)REFER_VAR.get()).invoke(CLOJURE_CORE);
            ((IFn)REQUIRE_VAR.get()).invoke(TEST_NS, STATS_NS);
            return null;
        } finally {
            // The pop pairs with the push on every path, so the binding never outlives the call,
            // even when require throws.
            Var.popThreadBindings();
        }
    }
}
