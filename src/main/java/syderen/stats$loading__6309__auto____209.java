/*
 * Runs the body of the syderen.stats namespace declaration. With the compiler's class loader bound
 * to this class's loader, it refers clojure.core and loads syderen.project, which supplies the
 * directories to count.
 */
package syderen;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class stats$loading__6309__auto____209 extends AFunction {
    public static final Var REFER_VAR =
            RT.var("clojure.core", "refer");
    public static final Var REQUIRE_VAR =
            RT.var("clojure.core", "require");
    public static final Symbol CLOJURE_CORE =
               Symbol.create(null, "clojure.core");
    public static final Symbol PROJECT_NS =
               Symbol.create(null, "syderen.project");

    /**
     * What the ns form of syderen.stats does once in-ns has run: the statistics ask
     * syderen.project for the project's paths.
     */
    public Object invoke() {
        // The binding lets require resolve classes through the loader that defined this namespace.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn)REFER_VAR.get()).invoke(CLOJURE_CORE);
            ((IFn)REQUIRE_VAR.get()).invoke(PROJECT_NS);
            return null;
        } finally {
            // The binding is popped in finally, so a failing require does not leave it on the
            // thread.
            Var.popThreadBindings();
        }
    }
}
