/*
 * Lists the namespace names of the project's test files as a vector. It takes the test path from
 * the project, walks every entry that `file-seq` yields under it and keeps those whose file name
 * passes `possible-test-file?`. It reads each kept file's forms lazily into `get-namespace-name`
 * and collects each non-nil result in walk order. An I/O failure is rethrown unchecked, so the
 * whole call fails rather than skipping that file.
 */
package syderen;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.PushbackReader;
import java.util.ArrayList;
import java.util.List;

public final class test$test_namespaces__119 extends AFunction {
    public static final Var GET_TEST_PATH_VAR =
            RT.var("syderen.project", "get-test-path");
    public static final Var POSSIBLE_TEST_FILE_VAR =
            RT.var("syderen.test", "possible-test-file?");
    public static final Var GET_NAMESPACE_NAME_VAR =
            RT.var("syderen.test", "get-namespace-name");
    public static final Var FILE_SEQ_VAR =
            RT.var("clojure.core", "file-seq");
    public static final Var READ_VAR =
            RT.var("clojure.core", "read");
    public static final Var REPEATEDLY_VAR =
            RT.var("clojure.core", "repeatedly");
    public static final Var TAKE_WHILE_VAR =
            RT.var("clojure.core", "take-while");

    public Object invoke() {
        List<Object> names = new ArrayList<>();
        Object testPath = ((IFn)GET_TEST_PATH_VAR.get()).invoke();
        for (ISeq s = RT.seq(((IFn)FILE_SEQ_VAR.get()).invoke(new File((String)testPath)));
             s != null; s = s.next()) {
            File file = (File)s.first();
            if (!RT.booleanCast(((IFn)POSSIBLE_TEST_FILE_VAR.get()).invoke(file.getName())))
                continue;
            // The reader closes when this block ends, so the lazy forms must be consumed by
            // `get-namespace-name` before it returns.
            try (PushbackReader reader = new PushbackReader(new FileReader(file))) {
                // A fresh object is the end-of-file marker; it is compared by identity, so no form
                // read from the file can ever equal it.
                final Object eof = new Object();
                // The forms are a lazy seq, so get-namespace-name reads no further than the ns form.
                Object forms = ((IFn)TAKE_WHILE_VAR.get()).invoke(
                        new AFunction() {
                            public Object invoke(Object form) {
                                return form != eof ? Boolean.TRUE : Boolean.FALSE;
                            }
                        },
                        ((IFn)REPEATEDLY_VAR.get()).invoke(new AFunction() {
                            public Object invoke() {
                                // Passing false for eof-error makes `read` return the marker at
                                // end of file instead of throwing, which lets `take-while` end the
                                // sequence there.
                                return ((IFn)READ_VAR.get()).invoke(reader, Boolean.FALSE, eof);
                            }
                        }));
                Object name = ((IFn)GET_NAMESPACE_NAME_VAR.get()).invoke(forms);
                // A file with no ns form yields nil and adds no name.
                if (name != null)
                    names.add(name);
            } catch (IOException e) {
                throw Util.sneakyThrow(e);
            }
        }
        return PersistentVector.create(names);
    }
}
