/*
 * Checks the syderen functions through their vars with real Clojure data: line counting, project
 * paths, ns lookup, the status recorder's report handling and the test-results lifecycle.
 */
package syderen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.concurrent.FutureTask;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The rules the jobs rest on, called through the vars as the server calls them. */
public class RulesTest {
    /**
     * Each test gets a fresh temporary directory, so files written by one test never reach
     * another.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @BeforeClass
    public static void load() {
        // `sample.core-test` is loaded as well so that its `fails` var exists for the recorder
        // tests.
        Clojure.var("clojure.core", "require").invoke(Clojure.read("syderen.stats"),
                                                      Clojure.read("syderen.test"),
                                                      Clojure.read("sample.core-test"));
    }

    static Object call(String ns, String name, Object... args) {
        // The var is looked up on each call, and the varargs array becomes the argument seq for
        // `applyTo`.
        return Clojure.var(ns, name).applyTo(RT.seq(args));
    }

    void write(String path, String text) throws Exception {
        File file = new File(folder.getRoot(), path);
        // Parent directories are created first so nested paths such as `sub/b.clj` can be written.
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), text);
    }

    @Test
    public void locCountsNonBlankLinesOfVisibleSourceFilesOnly() throws Exception {
        write("a.clj", "(ns a)\n\n  \n(def x 1)\n");
        write("sub/b.clj", "(ns b)\n\t\n(def y 2)\n(def z 3)\n");
        write("dir.clj/c.clj", "(ns c)\n");
        write(".hidden.clj", "(ns hidden)\n");
        write("notes.txt", "text\n");
        write("notclj", "text\n");
        // Expected 6: `a.clj` gives 2 (its empty and spaces-only lines are skipped), `sub/b.clj`
        // gives 3 (the tab line is blank) and `dir.clj/c.clj` gives 1. The directory named
        // `dir.clj`, the dot file and the non-clj files add nothing.
        assertEquals(6L, call("syderen.stats", "loc", folder.getRoot(), "clj"));
        // A directory that does not exist counts as zero lines, not an error.
        assertEquals(0L, call("syderen.stats", "loc", new File(folder.getRoot(), "missing"), "clj"));
    }

    @Test
    public void projectPathsDefaultToSrcAndTest() {
        assertEquals("The project that syderen's tests run in.",
                     RT.get(call("syderen.project", "read-project"), Keyword.intern("description")));
        assertEquals("src", call("syderen.project", "get-source-path"));
        assertEquals("test", call("syderen.project", "get-test-path"));
        // A map with `:test-path` and `:source-path` overrides the `test` and `src` defaults seen
        // above.
        Object spec = RT.map(Keyword.intern("test-path"), "spec", Keyword.intern("source-path"), "lib");
        assertEquals("spec", call("syderen.project", "get-test-path", spec));
        assertEquals("lib", call("syderen.project", "get-source-path", spec));
    }

    @Test
    public void getNamespaceNameTakesTheFirstNsForm() {
        // The vector `[ns a]` is not taken as an ns form, so `(ns b)` is the first one found and
        // `(ns c)` is ignored.
        assertEquals("b", call("syderen.test", "get-namespace-name",
                               RT.readString("[(comment x) [ns a] (ns b) (ns c)]")));
        // A list whose first element is `def` is not an ns form, even though it names `ns`, so no
        // name is found.
        assertNull(call("syderen.test", "get-namespace-name", RT.readString("[(def ns 1)]")));
    }

    @Test
    public void statusRecorderProcessesEachReportType() {
        IFn recorder = (IFn) call("syderen.test", "status-recorder");
        // A summary report leaves the status empty.
        recorder.invoke(RT.readString("{:type :summary :test 5}"));
        assertEquals(RT.map(), recorder.invoke());
        Var fails = RT.var("sample.core-test", "fails");
        recorder.invoke(RT.map(Keyword.intern("type"), Keyword.intern("begin-test-ns"),
                               Keyword.intern("ns"), fails.ns));
        recorder.invoke(RT.map(Keyword.intern("type"), Keyword.intern("begin-test-var"),
                               Keyword.intern("var"), fails));
        Var.pushThreadBindings(RT.map(RT.var("clojure.test", "*testing-vars*"), RT.list(fails)));
        try {
            recorder.invoke(RT.readString("{:type :pass}"));
            recorder.invoke(RT.readString("{:type :pass}"));
            recorder.invoke(RT.readString("{:type :fail :expected (= 4 3) :actual (not (= 4 3)) :line 9}"));
            recorder.invoke(RT.map(Keyword.intern("type"), Keyword.intern("error"),
                                   Keyword.intern("actual"), new IllegalStateException("boom")));
        } finally {
            // Popped in finally so the thread's bindings stay balanced even if a report throws.
            Var.popThreadBindings();
        }
        recorder.invoke(RT.readString("{:type :end-test-var}"));
        recorder.invoke(RT.readString("{:type :end-test-ns}"));
        // Expected and actual values come back as strings, an error's expected is the empty
        // string, and the error's actual is the exception's string form.
        Object expected = RT.readString("{:namespace \"sample.core-test\" :test \"fails\" :pass 2 :fail 1"
                + " :error 1 :tests 1 :finished true :failures ["
                + "{:type :fail :expected \"(= 4 3)\" :actual \"(not (= 4 3))\""
                + " :file \"sample/core_test.clj\" :line 8}"
                + "{:type :error :expected \"\" :actual \"java.lang.IllegalStateException: boom\""
                + " :file \"sample/core_test.clj\" :line 8}]}");
        // :line comes from the var's metadata as an Integer, so the maps are compared as Clojure's = does.
        assertTrue(recorder.invoke().toString(), Util.equiv(expected, recorder.invoke()));
    }

    @Test
    public void aNamespaceThatFailsToLoadEndsItsRunWithOneError() {
        IFn recorder = (IFn) call("syderen.test", "status-recorder");
        // Expects the load failure to land in the recorder as one error with `:finished` true
        // instead of escaping the call.
        call("syderen.test", "test-namespace", "no.such-ns", recorder);
        Map<?, ?> status = (Map<?, ?>) recorder.invoke();
        assertEquals(Boolean.TRUE, status.get(Keyword.intern("finished")));
        assertEquals(1L, status.get(Keyword.intern("error")));
        Map<?, ?> failure = (Map<?, ?>) ((List<?>) status.get(Keyword.intern("failures"))).get(0);
        // The message names the resource path, where the dash in the namespace becomes an
        // underscore.
        assertTrue(((String) failure.get(Keyword.intern("message"))).startsWith("Could not locate no/such_ns"));
    }

    @Test
    public void testResultsKeepARunningRunAndDropAFinishedOne() throws Exception {
        IFn recorder = (IFn) call("syderen.test", "status-recorder");
        // The task is never run, so its future is never done and the run counts as still in
        // progress.
        Object pending = new FutureTask<Object>(() -> null);
        Object results = RT.var("syderen.test", "test-results").get();
        LockingTransaction.runInTransaction(() -> call("clojure.core", "alter", results,
                RT.var("syderen.test", "add-ns-to-test-results").get(), "x", recorder, pending));
        // Starting a namespace that already has an unfinished run returns false.
        assertEquals(Boolean.FALSE, call("syderen.test", "start-test", "x"));
        recorder.invoke(RT.readString("{:type :pass}"));
        // While the run is unfinished, the status is handed out and the entry is kept.
        assertEquals(RT.readString("{:pass 1}"), call("syderen.test", "test-results!", "x"));
        recorder.invoke(RT.readString("{:type :end-test-ns}"));
        assertEquals(RT.readString("{:pass 1 :finished true}"), call("syderen.test", "test-results!", "x"));
        // The finished status above was handed out once, so the entry is gone now.
        assertNull(call("syderen.test", "test-results!", "x"));
    }
}
