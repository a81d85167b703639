/*
 * Makes a new status recorder backed by an atom holding an empty map. Called with no argument, it
 * returns the current status; called with a clojure.test report, it folds the report into the
 * status through process-report.
 */
package syderen;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

public final class test$status_recorder__167 extends AFunction {
    public static final Var ATOM_VAR =
            RT.var("clojure.core", "atom");
    public static final Var PROCESS_REPORT_VAR =
            RT.var("syderen.test", "process-report");

    public Object invoke() {
        final Atom status = (Atom)((IFn)ATOM_VAR.get()).invoke(PersistentArrayMap.EMPTY);
        return new AFunction() {
            public Object invoke() {
                return status.deref();
            }

            public Object invoke(final Object m) {
                // swap! applies process-report atomically against the current status and returns
                // the new status.
                return status.swap(new AFunction() {
                    public Object invoke(Object current) {
                        return ((IFn)PROCESS_REPORT_VAR.get()).invoke(m, current);
                    }
                });
            }
        };
    }
}
