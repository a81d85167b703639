/*
 * Records the test var now starting under :test, using the var's own symbol without its namespace,
 * so the status shows which test is running.
 */
package syderen;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * process-report :begin-test-var.
 */
public final class test$fn__143 extends AFunction {
    public static final Object KW_VAR =
               Keyword.intern(Symbol.create(null, "var"));
    public static final Object KW_TEST =
               Keyword.intern(Symbol.create(null, "test"));

    public Object invoke(Object m, Object status) {
        return RT.assoc(status, KW_TEST, ((Var)RT.get(m, KW_VAR)).sym.toString());
    }
}
