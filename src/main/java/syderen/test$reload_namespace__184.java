/*
 * Loads the named namespace again with require :reload, so edited files are read afresh before a
 * run; a namespace that cannot be found makes require throw.
 */
package syderen;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class test$reload_namespace__184 extends AFunction {
    public static final Var REQUIRE_VAR =
            RT.var("clojure.core", "require");
    public static final Object KW_RELOAD =
               Keyword.intern(Symbol.create(null, "reload"));

    public Object invoke(Object namespace) {
        return ((IFn)REQUIRE_VAR.get()).invoke(Symbol.intern((String)namespace), KW_RELOAD);
    }
}
