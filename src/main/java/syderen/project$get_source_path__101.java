/*
 * Finds the project's source directory. With no argument it reads the project map through
 * read-project and calls itself through the get-source-path var with that map.
 */
package syderen;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class project$get_source_path__101 extends AFunction {
    public static final Var READ_PROJECT_VAR =
            RT.var("syderen.project", "read-project");
    public static final Var GET_SOURCE_PATH_VAR =
            RT.var("syderen.project", "get-source-path");
    public static final Object KW_SOURCE_PATH =
               Keyword.intern(Symbol.create(null, "source-path"));

    public Object invoke() {
        return ((IFn)GET_SOURCE_PATH_VAR.get()).invoke(((IFn)READ_PROJECT_VAR.get()).invoke());
    }

    public Object invoke(Object p) {
        // Returns the :source-path entry, or "src" when the map has no such key or p is nil.
        return RT.get(p, KW_SOURCE_PATH, "src");
    }
}
