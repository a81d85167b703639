package syderen;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentCollection;
import clojure.lang.Keyword;
import clojure.lang.Numbers;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * process-report :fail: the report goes to the editor with its expected and actual values as
 * strings and the position of the test var that was running.
 */
public final class test$fn__159 extends AFunction {
    public static final Var ASSOC_AS_STR_VAR =
            RT.var("syderen.test", "assoc-as-str");
    public static final Var ASSOC_FILE_POSITION_VAR =
            RT.var("syderen.test", "assoc-file-position");
    public static final Object KW_FAIL =
               Keyword.intern(Symbol.create(null, "fail"));
    public static final Object KW_FAILURES =
               Keyword.intern(Symbol.create(null, "failures"));
    public static final Object KW_EXPECTED =
               Keyword.intern(Symbol.create(null, "expected"));
    public static final Object KW_ACTUAL =
               Keyword.intern(Symbol.create(null, "actual"));

    public Object invoke(Object m, Object status) {
        return addFailure(m, status, KW_FAIL);
    }

    /**
     * Shared with the :error method, which counts under :error instead.
     */
    static Object addFailure(Object m, Object status, Object countKey) {
        IFn assocAsStr = (IFn)ASSOC_AS_STR_VAR.get();
        Object report = ((IFn)ASSOC_FILE_POSITION_VAR.get()).invoke(
                assocAsStr.invoke(assocAsStr.invoke(m, KW_EXPECTED), KW_ACTUAL));
        Object failures = RT.get(status, KW_FAILURES, PersistentVector.EMPTY);
        return RT.assoc(RT.assoc(status, countKey, Numbers.inc(RT.get(status, countKey, 0L))),
                        KW_FAILURES, RT.conj((IPersistentCollection)failures, report));
    }
}
