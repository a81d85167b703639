/*
 * Returns a file predicate for one extension, which loc uses to choose the files to count.
 */
package syderen;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import java.io.File;

public final class stats$source_fn__218 extends AFunction {
    public static final Var NON_SOURCE_VAR =
            RT.var("syderen.stats", "non-source?");

    public Object invoke(Object ext) {
        // The dot is added here, so the extension "clj" accepts core.clj but not a file named
        // notclj.
        final String suffix = "." + ext;
        return new AFunction() {
            public Object invoke(Object file) {
                return !RT.booleanCast(((IFn)NON_SOURCE_VAR.get()).invoke(file))
                       && ((File)file).getName().endsWith(suffix) ? Boolean.TRUE : Boolean.FALSE;
            }
        };
    }
}
