/*
 * Replaces the value under k with its str form, so an expected or actual value of any type travels
 * as text.
 */
package syderen;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class test$assoc_as_str__152 extends AFunction {
    public static final Var STR_VAR =
            RT.var("clojure.core", "str");

    public Object invoke(Object m, Object k) {
        return RT.assoc(m, k, ((IFn)STR_VAR.get()).invoke(RT.get(m, k)));
    }
}
