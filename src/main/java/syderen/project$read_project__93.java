/*
 * Reads the first form of project.clj and turns its options into a map, which get-source-path and
 * get-test-path query for their directories.
 */
package syderen;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.io.FileReader;
import java.io.IOException;
import java.io.PushbackReader;

public final class project$read_project__93 extends AFunction {
    public static final Var READ_VAR =
            RT.var("clojure.core", "read");
    public static final Var APPLY_VAR =
            RT.var("clojure.core", "apply");
    public static final Var HASH_MAP_VAR =
            RT.var("clojure.core", "hash-map");
    public static final Var DROP_VAR =
            RT.var("clojure.core", "drop");

    /**
     * The first form of project.clj is (defproject name version & options); the options are
     * key value pairs.
     */
    public Object invoke() {
        // The path is relative, so the file is looked up in the process's working directory; the
        // reader is closed when the method leaves.
        try (PushbackReader reader = new PushbackReader(new FileReader("project.clj"))) {
            Object form = ((IFn)READ_VAR.get()).invoke(reader);
            // Dropping 3 skips defproject, the name and the version, so (defproject app "1.0"
            // :source-path "s") gives {:source-path "s"}; an odd number of option items makes
            // hash-map throw.
            return ((IFn)APPLY_VAR.get()).invoke(HASH_MAP_VAR.get(),
                                                 ((IFn)DROP_VAR.get()).invoke(3L, form));
        } catch (IOException e) {
            // A missing or unreadable file is rethrown as the unchecked IOException itself.
            throw Util.sneakyThrow(e);
        }
    }
}
