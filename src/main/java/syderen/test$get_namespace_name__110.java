/*
 * Finds the namespace a file declares: the second item of its first (ns ...) form, as a string, or
 * null when no form starts with ns.
 */
package syderen;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Symbol;

public final class test$get_namespace_name__110 extends AFunction {
    public static final Symbol NS_SYM =
               Symbol.create(null, "ns");

    /**
     * Only the forms up to the first ns form are realized.
     */
    public Object invoke(Object forms) {
        for (ISeq s = RT.seq(forms); s != null; s = s.next()) {
            Object form = s.first();
            // Only list forms count; a vector such as [ns x] is not an ISeq and is skipped.
            if (form instanceof ISeq && NS_SYM.equals(RT.first(form)))
                return String.valueOf(RT.second(form));
        }
        return null;
    }
}
