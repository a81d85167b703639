/*
 * Answers a command that has no method of its own with an error map naming its first word, so
 * ["foo" "x"] gives {:error "Unknown command: foo"}.
 */
package syderen;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;

/**
 * execute-command :default, a command the server does not know.
 */
public final class server$fn__254 extends AFunction {
    public static final Object KW_ERROR =
               Keyword.intern(Symbol.create(null, "error"));

    public Object invoke(Object command) {
        return RT.map(new Object[] {KW_ERROR, "Unknown command: " + RT.first(command)});
    }
}
