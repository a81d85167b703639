package syderen;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class test$loading__6309__auto____14 extends AFunction {
    public static final Var REFER_VAR =
            RT.var("clojure.core", "refer");
    public static final Var REQUIRE_VAR =
            RT.var("clojure.core", "require");
    public static final Symbol CLOJURE_CORE =
               Symbol.create(null, "clojure.core");
    public static final Symbol CLOJURE_TEST_NS =
               Symbol.create(null, "clojure.test");
    public static final Symbol PROJECT_NS =
               Symbol.create(null, "syderen.project");

    /**
     * What the ns form of syderen.test does once in-ns has run: the runs report through
     * clojure.test, and the test namespaces are found under syderen.project's test path.
     */
    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn)REFER_VAR.get()).invoke(CLOJURE_CORE);
            ((IFn)REQUIRE_VAR.get()).invoke(CLOJURE_TEST_NS, PROJECT_NS);
            return null;
        } finally {
            Var.popThreadBindings();
        }
    }
}
