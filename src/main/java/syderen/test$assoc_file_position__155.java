/*
 * Adds :file and :line to a failure report, taken from the metadata of the test var now running,
 * which is the first entry of clojure.test's *testing-vars*.
 */
package syderen;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class test$assoc_file_position__155 extends AFunction {
    public static final Var TESTING_VARS_VAR =
            RT.var("clojure.test", "*testing-vars*");
    public static final Object KW_FILE =
               Keyword.intern(Symbol.create(null, "file"));
    public static final Object KW_LINE =
               Keyword.intern(Symbol.create(null, "line"));

    /**
     * The position of the deftest, not of the assertion inside it.
     */
    public Object invoke(Object m) {
        // The first entry is the innermost test var. Outside a test run the list is empty, so both
        // keys get nil.
        IPersistentMap meta = RT.meta(RT.first(TESTING_VARS_VAR.deref()));
        return RT.assoc(RT.assoc(m, KW_FILE, RT.get(meta, KW_FILE)), KW_LINE, RT.get(meta, KW_LINE));
    }
}
