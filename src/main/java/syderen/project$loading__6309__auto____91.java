package syderen;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class project$loading__6309__auto____91 extends AFunction {
    public static final Var REFER_VAR =
            RT.var("clojure.core", "refer");
    public static final Symbol CLOJURE_CORE =
               Symbol.create(null, "clojure.core");

    /**
     * What (ns syderen.project) does once in-ns has run: classes are resolved through this
     * namespace's loader while clojure.core is referred.
     */
    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn)REFER_VAR.get()).invoke(CLOJURE_CORE);
            return null;
        } finally {
            Var.popThreadBindings();
        }
    }
}
