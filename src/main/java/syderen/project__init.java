/*
 * Defines the syderen.project namespace when this class is initialized. The static block pushes a
 * thread binding for the current namespace. load then switches into syderen.project and runs the
 * namespace's loading function. It binds read-project, get-test-path and get-source-path to their
 * function objects and attaches :file, :line and :arglists metadata to each. Popping the bindings
 * afterwards returns the calling thread to its previous namespace.
 */
package syderen;

import clojure.lang.AFn;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;

public class project__init {
    public static final Var NS_VAR =
            RT.var("clojure.core", "ns");
    public static final Var IN_NS_VAR =
            RT.var("clojure.core", "in-ns");
    public static final AFn PROJECT_NS =
               Symbol.create(null, "syderen.project");
    public static final Var WITH_LOADING_CONTEXT =
            RT.var("clojure.core", "with-loading-context");
    public static final Var FN_VAR =
            RT.var("clojure.core", "fn");
    public static final Var DEFN_VAR =
            RT.var("clojure.core", "defn");
    /**
     * RT.var finds or creates the namespace and interns the var when the class initializes, so the
     * var exists, still unbound, before load gives it a root.
     */
    public static final Var READ_PROJECT_VAR =
            RT.var("syderen.project", "read-project");
    public static final Object KW_FILE =
               Keyword.intern(Symbol.create(null, "file"));
    public static final Object KW_LINE =
               Keyword.intern(Symbol.create(null, "line"));
    /**
     * The :line value for read-project's metadata, paired with KW_LINE in load.
     */
    public static final Object READ_PROJECT_LINE = 12;
    public static final Object KW_ARGLISTS =
               Keyword.intern(Symbol.create(null, "arglists"));
    /**
     * One empty parameter vector, so tools that read :arglists show read-project as taking no
     * arguments; the metadata only describes it and does not limit the arities the function object
     * accepts.
     */
    public static final Object READ_PROJECT_ARGLISTS =
               PersistentList.create(Arrays.asList(new Object[] {
               RT.vector(new Object[] {})}));
    public static final Var GET_TEST_PATH_VAR =
            RT.var("syderen.project", "get-test-path");
    public static final Object GET_TEST_PATH_LINE = 18;
    /**
     * Two arglists, [] and [p], document get-test-path as callable with no argument or with one.
     */
    public static final Object GET_TEST_PATH_ARGLISTS =
               PersistentList.create(Arrays.asList(new Object[] {
               RT.vector(new Object[] {}),
               RT.vector(new Object[] {Symbol.create(null, "p")})}));
    public static final Var GET_SOURCE_PATH_VAR =
            RT.var("syderen.project", "get-source-path");
    public static final Object GET_SOURCE_PATH_LINE = 22;
    public static final Object GET_SOURCE_PATH_ARGLISTS =
               PersistentList.create(Arrays.asList(new Object[] {
               RT.vector(new Object[] {}),
               RT.vector(new Object[] {Symbol.create(null, "p")})}));

        static {
                // pushNS binds the current namespace for this thread, so the in-ns call inside
                // load changes only that binding; the finally pop restores the caller's namespace
                // even when load throws.
                Compiler.pushNS();
                try {
                    load();
                } finally {
                    Var.popThreadBindings();
                }
        }

        /**
         * in-ns runs first, so the loading body and the three var bindings below all land in
         * syderen.project.
         */
        public static void load() {
           ((IFn)IN_NS_VAR.get()).invoke(PROJECT_NS);
           ((IFn)new project$loading__6309__auto____91()).invoke();
           Var var = READ_PROJECT_VAR;
           // The root is set before the metadata, and each of the three vars follows the same
           // steps; a var left without bindRoot would stay unbound and throw when called.
           var.bindRoot(new project$read_project__93());

           // The map passed to setMeta holds the source file, the :line value and the arglists
           // list.
           var.setMeta((IPersistentMap)RT.map(new Object[] {
                           KW_FILE, "syderen/project.clj",
                           KW_LINE, READ_PROJECT_LINE,
                           KW_ARGLISTS, READ_PROJECT_ARGLISTS}));
           var = GET_TEST_PATH_VAR;
           var.bindRoot(new project$get_test_path__97());
           var.setMeta((IPersistentMap)RT.map(new Object[] {
                           KW_FILE, "syderen/project.clj",
                           KW_LINE, GET_TEST_PATH_LINE,
                           KW_ARGLISTS, GET_TEST_PATH_ARGLISTS}));
           var = GET_SOURCE_PATH_VAR;
           var.bindRoot(new project$get_source_path__101());
           var.setMeta((IPersistentMap)RT.map(new Object[] {
                           KW_FILE, "syderen/project.clj",
                           KW_LINE, GET_SOURCE_PATH_LINE,
                           KW_ARGLISTS, GET_SOURCE_PATH_ARGLISTS}));
        }
}
