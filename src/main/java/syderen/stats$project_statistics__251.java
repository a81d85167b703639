/*
 * Builds the statistics part of the info answer: non-blank .clj line counts under the project's
 * source path and test path, as :source-loc and :test-loc.
 */
package syderen;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.io.File;

public final class stats$project_statistics__251 extends AFunction {
    public static final Var LOC_VAR =
            RT.var("syderen.stats", "loc");
    public static final Var GET_SOURCE_PATH_VAR =
            RT.var("syderen.project", "get-source-path");
    public static final Var GET_TEST_PATH_VAR =
            RT.var("syderen.project", "get-test-path");
    public static final Object KW_SOURCE_LOC =
               Keyword.intern(Symbol.create(null, "source-loc"));
    public static final Object KW_TEST_LOC =
               Keyword.intern(Symbol.create(null, "test-loc"));

    public Object invoke() {
        IFn loc = (IFn)LOC_VAR.get();
        // Each path lookup reads project.clj again, so the file is read twice per call. The paths
        // are relative to the working directory, and a missing directory gives 0.
        return RT.map(new Object[] {
                KW_SOURCE_LOC, loc.invoke(new File((String)((IFn)GET_SOURCE_PATH_VAR.get()).invoke()), "clj"),
                KW_TEST_LOC, loc.invoke(new File((String)((IFn)GET_TEST_PATH_VAR.get()).invoke()), "clj")});
    }
}
