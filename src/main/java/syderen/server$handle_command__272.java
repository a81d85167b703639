/*
 * Turns one line of client text into one reply string. The line is split into words, dispatched
 * through execute-command, and the answer is printed with pr-str.
 */
package syderen;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class server$handle_command__272 extends AFunction {
    public static final Var EXECUTE_COMMAND_VAR =
            RT.var("syderen.server", "execute-command");
    public static final Var PR_STR_VAR =
            RT.var("clojure.core", "pr-str");
    public static final Object KW_ERROR =
               Keyword.intern(Symbol.create(null, "error"));

    public Object invoke(Object c) {
        IFn prStr = (IFn)PR_STR_VAR.get();
        try {
            // Trimming before the split keeps leading blanks from producing an empty first word,
            // so "  test my.ns " becomes ["test" "my.ns"].
            Object[] words = ((String)c).trim().split("\\s+");
            return prStr.invoke(((IFn)EXECUTE_COMMAND_VAR.get()).invoke(RT.vector(words)));
        } catch (Exception e) {
            // Any exception, whether from the cast or from a command, becomes an {:error message}
            // reply, so the connection keeps serving.
            return prStr.invoke(RT.map(new Object[] {KW_ERROR, e.getMessage()}));
        }
    }
}
