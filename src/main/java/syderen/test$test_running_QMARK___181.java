/*
 * Tells whether a namespace has a test run still going: true only when the map holds an entry
 * whose `:result` future is not yet done, and false for a missing entry.
 */
package syderen;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;

import java.util.concurrent.Future;

public final class test$test_running_QMARK___181 extends AFunction {
    public static final Object KW_RESULT =
               Keyword.intern(Symbol.create(null, "result"));

    public Object invoke(Object m, Object namespace) {
        Object entry = RT.get(m, namespace);
        return entry != null && !((Future<?>)RT.get(entry, KW_RESULT)).isDone()
               ? Boolean.TRUE : Boolean.FALSE;
    }
}
