/*
 * True unless the line is empty or only white space.
 */
package syderen;

import clojure.lang.AFunction;

public final class stats$non_blank_QMARK___211 extends AFunction {
    public Object invoke(Object line) {
        return ((String)line).isBlank() ? Boolean.FALSE : Boolean.TRUE;
    }
}
