/*
 * Builds the Clojure namespace syderen.test when the class is initialized. Field initializers and
 * the static block first intern the needed vars and keywords and build the arglists lists. The
 * block then pushes a namespace binding and calls load, and pops that binding in a finally. load
 * switches the thread into syderen.test and runs the loading function. It then binds each var's
 * root to a function object or value and attaches :file, :line and, where present, :arglists, :doc
 * or :tag metadata. Shared state is a ref held by test-results, and process-report is a
 * multimethod that dispatches on a report's :type.
 */
package syderen;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IRef;
import clojure.lang.Keyword;
import clojure.lang.MultiFn;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Java runs the field initializers and then the static block, in textual order, so every field is
 * set before load reads it.
 */
public class test__init {
    /**
     * RT.var(ns, name) finds or creates the namespace and interns the var in it, so the Var
     * objects exist before any code runs.
     */
    public static final Var NS_VAR = RT.var("clojure.core", "ns");
    public static final Var IN_NS_VAR = RT.var("clojure.core", "in-ns");
    /**
     * The null namespace part makes this an unqualified symbol, which is the form in-ns expects as
     * the name of the namespace to enter.
     */
    public static final AFn SYDEREN_TEST_NS = Symbol.create(null, "syderen.test");
    public static final Var WITH_LOADING_CONTEXT_VAR = RT.var("clojure.core", "with-loading-context");
    public static final Var FN_VAR = RT.var("clojure.core", "fn");
    public static final Var DEFN_VAR = RT.var("clojure.core", "defn");
    /**
     * The var is interned here ahead of load, so this field holds the same Var that load later
     * binds. Before load runs, the var has no root.
     */
    public static final Var POSSIBLE_TEST_FILE_VAR = RT.var("syderen.test", "possible-test-file?");
    /**
     * Keyword.intern returns one shared instance per name, so these metadata keys are identical to
     * :file, :line and the rest as written anywhere else in Clojure.
     */
    public static final Object FILE_KEY = Keyword.intern(Symbol.create(null, "file"));
    public static final Object LINE_KEY = Keyword.intern(Symbol.create(null, "line"));
    /**
     * Line values are autoboxed Integers stored as :line metadata alongside :file
     * "syderen/test.clj". They must track the source positions of the definitions for navigation to
     * stay correct.
     */
    public static final Object POSSIBLE_TEST_FILE_LINE = 15;
    public static final Object ARGLISTS_KEY = Keyword.intern(Symbol.create(null, "arglists"));
    /**
     * A list holding one vector describes a single arity. Here that is [file-name], one parameter.
     */
    public static final Object POSSIBLE_TEST_FILE_ARGLISTS = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.create(null, "file-name")})}));
    public static final Var GET_NAMESPACE_NAME_VAR = RT.var("syderen.test", "get-namespace-name");
    public static final Object GET_NAMESPACE_NAME_LINE = 19;
    public static final Object GET_NAMESPACE_NAME_ARGLISTS = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.create(null, "forms")})}));
    public static final Var TEST_NAMESPACES_VAR = RT.var("syderen.test", "test-namespaces");
    public static final Object TEST_NAMESPACES_LINE = 22;
    /**
     * One empty vector means the function has a single arity that takes no arguments.
     */
    public static final Object TEST_NAMESPACES_ARGLISTS = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[0])}));
    public static final Object DOC_KEY = Keyword.intern(Symbol.create(null, "doc"));
    public static final Var TEST_RESULTS_VAR = RT.var("syderen.test", "test-results");
    /**
     * test-results gets a line but no arglists, because its root is a ref rather than a function.
     */
    public static final Object TEST_RESULTS_LINE = 35;
    public static final Var REF_VAR = RT.var("clojure.core", "ref");
    public static final Var DEFMULTI_VAR = RT.var("clojure.core", "defmulti");
    public static final Var PROCESS_REPORT_VAR = RT.var("syderen.test", "process-report");
    public static final Object PROCESS_REPORT_LINE = 37;
    /**
     * Used only with MULTI_FN_CLASS, so process-report's metadata carries :tag
     * clojure.lang.MultiFn.
     */
    public static final Object TAG_KEY = Keyword.intern(Symbol.create(null, "tag"));
    /**
     * From here on, the fields are blank finals. Java requires each to be assigned exactly once on
     * every path through the static block. The catch always throws, so no path leaves one
     * unassigned.
     */
    public static final Object MULTI_FN_CLASS;
    public static final Object TYPE_KEY;
    public static final Object DEFAULT_KEY;
    public static final Var GLOBAL_HIERARCHY_VAR;
    public static final Var DEFMETHOD_VAR;
    public static final Object BEGIN_TEST_NS_KEY;
    public static final Object END_TEST_NS_KEY;
    public static final Object BEGIN_TEST_VAR_KEY;
    public static final Object END_TEST_VAR_KEY;
    public static final Object PASS_KEY;
    public static final Var ASSOC_AS_STR_VAR;
    public static final Object ASSOC_AS_STR_LINE;
    public static final Object ASSOC_AS_STR_ARGLISTS;
    public static final Var ASSOC_FILE_POSITION_VAR;
    public static final Object ASSOC_FILE_POSITION_LINE;
    public static final Object ASSOC_FILE_POSITION_ARGLISTS;
    public static final Object FAIL_KEY;
    public static final Object ERROR_KEY;
    public static final Var STATUS_RECORDER_VAR;
    public static final Object STATUS_RECORDER_LINE;
    public static final Object STATUS_RECORDER_ARGLISTS;
    public static final Var TEST_RESULTS_BANG_VAR;
    public static final Object TEST_RESULTS_BANG_LINE;
    public static final Object TEST_RESULTS_BANG_ARGLISTS;
    public static final Var TEST_RUNNING_QMARK_VAR;
    public static final Object TEST_RUNNING_QMARK_LINE;
    public static final Object TEST_RUNNING_QMARK_ARGLISTS;
    public static final Var RELOAD_NAMESPACE_VAR;
    public static final Object RELOAD_NAMESPACE_LINE;
    public static final Object RELOAD_NAMESPACE_ARGLISTS;
    public static final Var TEST_NAMESPACE_VAR;
    public static final Object TEST_NAMESPACE_LINE;
    public static final Object TEST_NAMESPACE_ARGLISTS;
    public static final Var ADD_NS_TO_TEST_RESULTS_VAR;
    public static final Object ADD_NS_TO_TEST_RESULTS_LINE;
    public static final Object ADD_NS_TO_TEST_RESULTS_ARGLISTS;
    public static final Var START_TEST_VAR;
    public static final Object START_TEST_LINE;
    public static final Object START_TEST_ARGLISTS;
    public static final Var COMMENT_VAR;

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable, checked or not,
        // propagates unchanged. The return type lets the caller write throw rethrow(...), which
        // satisfies the compiler's flow checks.
        throw (T) thrown;
    }

    static {
        // Class.forName throws the checked ClassNotFoundException. Wrapping the whole block keeps
        // such exceptions from needing a declaration.
        try {
            // The Class object is kept as Object and used as the :tag metadata value on
            // process-report.
            MULTI_FN_CLASS = Class.forName("clojure.lang.MultiFn");
            TYPE_KEY = Keyword.intern(Symbol.create(null, "type"));
            DEFAULT_KEY = Keyword.intern(Symbol.create(null, "default"));
            GLOBAL_HIERARCHY_VAR = RT.var("clojure.core", "global-hierarchy");
            DEFMETHOD_VAR = RT.var("clojure.core", "defmethod");
            BEGIN_TEST_NS_KEY = Keyword.intern(Symbol.create(null, "begin-test-ns"));
            END_TEST_NS_KEY = Keyword.intern(Symbol.create(null, "end-test-ns"));
            BEGIN_TEST_VAR_KEY = Keyword.intern(Symbol.create(null, "begin-test-var"));
            END_TEST_VAR_KEY = Keyword.intern(Symbol.create(null, "end-test-var"));
            PASS_KEY = Keyword.intern(Symbol.create(null, "pass"));
            ASSOC_AS_STR_VAR = RT.var("syderen.test", "assoc-as-str");
            ASSOC_AS_STR_LINE = 56;
            // Two parameters, giving one arity [m k].
            ASSOC_AS_STR_ARGLISTS = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.create(null, "m"), Symbol.create(null, "k")})}));
            ASSOC_FILE_POSITION_VAR = RT.var("syderen.test", "assoc-file-position");
            ASSOC_FILE_POSITION_LINE = 59;
            ASSOC_FILE_POSITION_ARGLISTS = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.create(null, "m")})}));
            FAIL_KEY = Keyword.intern(Symbol.create(null, "fail"));
            ERROR_KEY = Keyword.intern(Symbol.create(null, "error"));
            STATUS_RECORDER_VAR = RT.var("syderen.test", "status-recorder");
            STATUS_RECORDER_LINE = 85;
            STATUS_RECORDER_ARGLISTS = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[0])}));
            TEST_RESULTS_BANG_VAR = RT.var("syderen.test", "test-results!");
            TEST_RESULTS_BANG_LINE = 96;
            // A single arity taking one argument, [namespace].
            TEST_RESULTS_BANG_ARGLISTS = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.create(null, "namespace")})}));
            TEST_RUNNING_QMARK_VAR = RT.var("syderen.test", "test-running?");
            TEST_RUNNING_QMARK_LINE = 113;
            // A single two-parameter arity, [m namespace].
            TEST_RUNNING_QMARK_ARGLISTS = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.create(null, "m"), Symbol.create(null, "namespace")})}));
            RELOAD_NAMESPACE_VAR = RT.var("syderen.test", "reload-namespace");
            RELOAD_NAMESPACE_LINE = 121;
            RELOAD_NAMESPACE_ARGLISTS = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.create(null, "namespace")})}));
            TEST_NAMESPACE_VAR = RT.var("syderen.test", "test-namespace");
            TEST_NAMESPACE_LINE = 126;
            TEST_NAMESPACE_ARGLISTS = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.create(null, "namespace"), Symbol.create(null, "recorder")})}));
            ADD_NS_TO_TEST_RESULTS_VAR = RT.var("syderen.test", "add-ns-to-test-results");
            ADD_NS_TO_TEST_RESULTS_LINE = 138;
            // A single arity with four parameters, in the order m, ns, recorder, result.
            ADD_NS_TO_TEST_RESULTS_ARGLISTS = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.create(null, "m"), Symbol.create(null, "ns"), Symbol.create(null, "recorder"), Symbol.create(null, "result")})}));
            START_TEST_VAR = RT.var("syderen.test", "start-test");
            START_TEST_LINE = 143;
            START_TEST_ARGLISTS = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.create(null, "namespace")})}));
            COMMENT_VAR = RT.var("clojure.core", "comment");
            // Compiler.pushNS pushes a thread binding of *ns*, so the in-ns call inside load()
            // changes only this thread's namespace. The finally block pops that binding even when
            // load() throws, so a failed load never leaves the caller's thread inside syderen.test.
            clojure.lang.Compiler.pushNS();

            try {
                // load runs while the pushed binding is in effect, so its in-ns call is undone by
                // the pop below.
                load();
            } finally {
                Var.popThreadBindings();
            }

        } catch (Throwable thrown) {
            // An exception escaping a static initializer reaches callers as
            // ExceptionInInitializerError with the original as its cause. Errors pass through
            // unchanged. Either way the class is left unusable.
            throw rethrow(thrown);
        }
    }

    /**
     * Order matters: in-ns must run first so every var below lands in syderen.test, and the loading
     * function runs before any root is bound.
     */
    public static void load() {
        ((IFn) IN_NS_VAR.get()).invoke(SYDEREN_TEST_NS);
        ((IFn) (new test$loading__6309__auto____14())).invoke();
        // currentVar is reused as a cursor. Each block points it at the next var, binds the var's
        // root, and then sets its metadata.
        Var currentVar = POSSIBLE_TEST_FILE_VAR;
        // bindRoot replaces the var's root value. From then on, calls through
        // syderen.test/possible-test-file? reach this function object.
        currentVar.bindRoot(new test$possible_test_file_QMARK___105());
        // Metadata is set after binding, and every syderen.test var carries the same :file value.
        currentVar.setMeta((IPersistentMap) RT.map(new Object[]{FILE_KEY, "syderen/test.clj", LINE_KEY, POSSIBLE_TEST_FILE_LINE, ARGLISTS_KEY, POSSIBLE_TEST_FILE_ARGLISTS}));
        currentVar = GET_NAMESPACE_NAME_VAR;
        currentVar.bindRoot(new test$get_namespace_name__110());
        currentVar.setMeta((IPersistentMap) RT.map(new Object[]{FILE_KEY, "syderen/test.clj", LINE_KEY, GET_NAMESPACE_NAME_LINE, ARGLISTS_KEY, GET_NAMESPACE_NAME_ARGLISTS}));
        currentVar = TEST_NAMESPACES_VAR;
        currentVar.bindRoot(new test$test_namespaces__119());
        // The doc string keeps its newline and leading spaces verbatim, so documentation lookups
        // show it over two indented lines.
        currentVar.setMeta((IPersistentMap) RT.map(new Object[]{FILE_KEY, "syderen/test.clj", LINE_KEY, TEST_NAMESPACES_LINE, ARGLISTS_KEY, TEST_NAMESPACES_ARGLISTS, DOC_KEY, "Get a list of all test namespaces (as strings) for the current\n   project."}));
        currentVar = TEST_RESULTS_VAR;
        // clojure.core/ref is called with an empty map, so test-results starts as a ref holding
        // {}. It is shared by every thread, and changes to it go through Clojure transactions.
        currentVar.bindRoot(((IFn) REF_VAR.get()).invoke(PersistentArrayMap.EMPTY));
        currentVar.setMeta((IPersistentMap) RT.map(new Object[]{FILE_KEY, "syderen/test.clj", LINE_KEY, TEST_RESULTS_LINE}));
        currentVar = PROCESS_REPORT_VAR;
        // The MultiFn takes a name, a dispatch function, a default value and a hierarchy. A
        // keyword called on a map looks itself up, so a report {:type :pass} dispatches on :pass.
        // A type with no method, such as :summary, falls to the :default method. The hierarchy is
        // the global-hierarchy var itself.
        currentVar.bindRoot(new MultiFn("process-report", (IFn) TYPE_KEY, DEFAULT_KEY, (IRef) GLOBAL_HIERARCHY_VAR));
        currentVar.setMeta((IPersistentMap) RT.map(new Object[]{FILE_KEY, "syderen/test.clj", LINE_KEY, PROCESS_REPORT_LINE, TAG_KEY, MULTI_FN_CLASS}));
        ((MultiFn) PROCESS_REPORT_VAR.get()).addMethod(DEFAULT_KEY, (IFn) (new test$fn__134()));
        ((MultiFn) PROCESS_REPORT_VAR.get()).addMethod(BEGIN_TEST_NS_KEY, (IFn) (new test$fn__137()));
        ((MultiFn) PROCESS_REPORT_VAR.get()).addMethod(END_TEST_NS_KEY, (IFn) (new test$fn__140()));
        ((MultiFn) PROCESS_REPORT_VAR.get()).addMethod(BEGIN_TEST_VAR_KEY, (IFn) (new test$fn__143()));
        ((MultiFn) PROCESS_REPORT_VAR.get()).addMethod(END_TEST_VAR_KEY, (IFn) (new test$fn__146()));
        ((MultiFn) PROCESS_REPORT_VAR.get()).addMethod(PASS_KEY, (IFn) (new test$fn__149()));
        // assoc-as-str and assoc-file-position are bound between the two groups of method
        // registrations. Both are in place before the :fail and :error methods are added.
        currentVar = ASSOC_AS_STR_VAR;
        currentVar.bindRoot(new test$assoc_as_str__152());
        currentVar.setMeta((IPersistentMap) RT.map(new Object[]{FILE_KEY, "syderen/test.clj", LINE_KEY, ASSOC_AS_STR_LINE, ARGLISTS_KEY, ASSOC_AS_STR_ARGLISTS}));
        currentVar = ASSOC_FILE_POSITION_VAR;
        currentVar.bindRoot(new test$assoc_file_position__155());
        currentVar.setMeta((IPersistentMap) RT.map(new Object[]{FILE_KEY, "syderen/test.clj", LINE_KEY, ASSOC_FILE_POSITION_LINE, ARGLISTS_KEY, ASSOC_FILE_POSITION_ARGLISTS}));
        ((MultiFn) PROCESS_REPORT_VAR.get()).addMethod(FAIL_KEY, (IFn) (new test$fn__159()));
        ((MultiFn) PROCESS_REPORT_VAR.get()).addMethod(ERROR_KEY, (IFn) (new test$fn__163()));
        // The doc string describes a function that takes either a report map or no argument. The
        // arglists recorded here lists only the zero-argument form of status-recorder itself.
        currentVar = STATUS_RECORDER_VAR;
        currentVar.bindRoot(new test$status_recorder__167());
        currentVar.setMeta((IPersistentMap) RT.map(new Object[]{FILE_KEY, "syderen/test.clj", LINE_KEY, STATUS_RECORDER_LINE, ARGLISTS_KEY, STATUS_RECORDER_ARGLISTS, DOC_KEY, "Create a function that can capture and store test reports. When called\n   with a report map it will process and store it. When called with no\n   argument it will return the current status."}));
        // The var name ends in a bang, and its doc string says it removes finished results. That
        // implies this function changes the test-results ref.
        currentVar = TEST_RESULTS_BANG_VAR;
        currentVar.bindRoot(new test$test_results_BANG___174());
        currentVar.setMeta((IPersistentMap) RT.map(new Object[]{FILE_KEY, "syderen/test.clj", LINE_KEY, TEST_RESULTS_BANG_LINE, ARGLISTS_KEY, TEST_RESULTS_BANG_ARGLISTS, DOC_KEY, "Get the current test results for this namespace. If the test is finished\n   then remove it from the test results."}));
        currentVar = TEST_RUNNING_QMARK_VAR;
        currentVar.bindRoot(new test$test_running_QMARK___181());
        currentVar.setMeta((IPersistentMap) RT.map(new Object[]{FILE_KEY, "syderen/test.clj", LINE_KEY, TEST_RUNNING_QMARK_LINE, ARGLISTS_KEY, TEST_RUNNING_QMARK_ARGLISTS}));
        // reload-namespace and the vars after it take a namespace argument, as their arglists
        // show.
        currentVar = RELOAD_NAMESPACE_VAR;
        currentVar.bindRoot(new test$reload_namespace__184());
        currentVar.setMeta((IPersistentMap) RT.map(new Object[]{FILE_KEY, "syderen/test.clj", LINE_KEY, RELOAD_NAMESPACE_LINE, ARGLISTS_KEY, RELOAD_NAMESPACE_ARGLISTS}));
        currentVar = TEST_NAMESPACE_VAR;
        currentVar.bindRoot(new test$test_namespace__187());
        currentVar.setMeta((IPersistentMap) RT.map(new Object[]{FILE_KEY, "syderen/test.clj", LINE_KEY, TEST_NAMESPACE_LINE, ARGLISTS_KEY, TEST_NAMESPACE_ARGLISTS}));
        currentVar = ADD_NS_TO_TEST_RESULTS_VAR;
        currentVar.bindRoot(new test$add_ns_to_test_results__193());
        currentVar.setMeta((IPersistentMap) RT.map(new Object[]{FILE_KEY, "syderen/test.clj", LINE_KEY, ADD_NS_TO_TEST_RESULTS_LINE, ARGLISTS_KEY, ADD_NS_TO_TEST_RESULTS_ARGLISTS}));
        // start-test is bound last. Its root is set only after every var bound earlier in load
        // already has its root.
        currentVar = START_TEST_VAR;
        currentVar.bindRoot(new test$start_test__196());
        currentVar.setMeta((IPersistentMap) RT.map(new Object[]{FILE_KEY, "syderen/test.clj", LINE_KEY, START_TEST_LINE, ARGLISTS_KEY, START_TEST_ARGLISTS}));
    }
}
