/*
 * Builds the syderen.server namespace when the class initializes. After switching into that
 * namespace and running its loading function, load gives roots to a version string, an atom shared
 * as server-socket, the execute-command multimethod, and the handler, loop, start and stop
 * functions, each with :file and :line metadata. execute-command dispatches by applying first to
 * its argument, with methods for :default, "test", "test-results" and "info", plus "shutdown",
 * which is registered last. The static block resolves the MultiFn class before load because
 * execute-command's :tag needs it, and it rethrows any failure unchecked.
 */
package syderen;

import clojure.lang.AFn;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IRef;
import clojure.lang.Keyword;
import clojure.lang.MultiFn;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

public class server__init {
    public static final Var NS_VAR =
            RT.var("clojure.core", "ns");
    public static final Var IN_NS_VAR =
            RT.var("clojure.core", "in-ns");
    public static final AFn SERVER_NS =
               Symbol.create(null, "syderen.server");
    public static final Var WITH_LOADING_CONTEXT =
            RT.var("clojure.core", "with-loading-context");
    public static final Var FN_VAR =
            RT.var("clojure.core", "fn");

    public static final Var VERSION_VAR =
            RT.var("syderen.server", "version");
    public static final Object KW_FILE =
               Keyword.intern(Symbol.create(null, "file"));
    public static final Object KW_LINE =
               Keyword.intern(Symbol.create(null, "line"));
    /**
     * :line values give each var's position in syderen/server.clj for its metadata.
     */
    public static final Object VERSION_LINE = 20;

    public static final Var SERVER_SOCKET_VAR =
            RT.var("syderen.server", "server-socket");
    public static final Object SERVER_SOCKET_LINE = 22;
    /**
     * Used once in load to create the server-socket atom with nil inside.
     */
    public static final Var ATOM_FN =
            RT.var("clojure.core", "atom");

    // COMMAND HANDLERS
    public static final Var DEFMULTI_VAR =
            RT.var("clojure.core", "defmulti");
    public static final Var EXECUTE_COMMAND_VAR =
            RT.var("syderen.server", "execute-command");
    public static final Object EXECUTE_COMMAND_LINE = 24;
    /**
     * Paired with MULTIFN_CLASS, the :tag entry type-hints execute-command's value as a MultiFn
     * for code that does interop on it.
     */
    public static final Object KW_TAG =
               Keyword.intern(Symbol.create(null, "tag"));
    /**
     * Assigned in the static block rather than here because Class.forName throws a checked
     * exception, which a static field initializer cannot handle.
     */
    public static final Object MULTIFN_CLASS;

    public static final Var FIRST_FN =
            RT.var("clojure.core", "first");
    public static final Object KW_DEFAULT =
               Keyword.intern(Symbol.create(null, "default"));
    public static final Var GLOBAL_HIERARCHY_VAR =
            RT.var("clojure.core", "global-hierarchy");
    public static final Var DEFMETHOD_VAR =
            RT.var("clojure.core", "defmethod");
    public static final Var DEFN_PRIVATE_VAR =
            RT.var("clojure.core", "defn-");
    public static final Var DEFN_VAR =
            RT.var("clojure.core", "defn");

    public static final Var HANDLE_COMMAND_VAR =
            RT.var("syderen.server", "handle-command");
    public static final Object HANDLE_COMMAND_LINE = 43;
    public static final Object KW_ARGLISTS =
               Keyword.intern(Symbol.create(null, "arglists"));
    /**
     * Arglists metadata only: it documents one parameter c and does not set the arity the function
     * accepts.
     */
    public static final Object HANDLE_COMMAND_ARGLISTS =
               PersistentList.create(Arrays.asList(new Object[] {
               RT.vector(new Object[] {Symbol.create(null, "c")})}));
    /**
     * Paired with Boolean.TRUE in load for the three vars kept private.
     */
    public static final Object KW_PRIVATE =
               Keyword.intern(Symbol.create(null, "private"));

    public static final Var HANDLE_CONNECTION_VAR =
            RT.var("syderen.server", "handle-connection");
    public static final Object HANDLE_CONNECTION_LINE = 48;
    public static final Object HANDLE_CONNECTION_ARGLISTS =
               PersistentList.create(Arrays.asList(new Object[] {
               RT.vector(new Object[] {Symbol.create(null, "conn")})}));

    public static final Var SERVER_LOOP_VAR =
            RT.var("syderen.server", "server-loop");
    public static final Object SERVER_LOOP_LINE = 65;
    public static final Object SERVER_LOOP_ARGLISTS =
               PersistentList.create(Arrays.asList(new Object[] {
               RT.vector(new Object[] {Symbol.create(null, "server-socket")})}));

    public static final Var START_VAR =
            RT.var("syderen.server", "start");
    public static final Object START_LINE = 71;
    public static final Object START_ARGLISTS =
               PersistentList.create(Arrays.asList(new Object[] {
               RT.vector(new Object[] {Symbol.create(null, "port")})}));

    public static final Var STOP_VAR =
            RT.var("syderen.server", "stop");
    public static final Object STOP_LINE = 79;
    public static final Object STOP_ARGLISTS =
               PersistentList.create(Arrays.asList(new Object[] {
               RT.vector(new Object[] {Symbol.create(null, "server")})}));

        static {
            try {
                // This must come before load, which puts MULTIFN_CLASS into execute-command's
                // metadata; read earlier during initialization, the field would still be null.
                MULTIFN_CLASS = Class.forName("clojure.lang.MultiFn");
                // pushNS gives this thread its own binding of the current namespace, so the in-ns
                // inside load does not leak; the pop in finally undoes it whether load succeeds or
                // throws.
                Compiler.pushNS();
                try {
                    load();
                } finally {
                    Var.popThreadBindings();
                }
            } catch (Throwable t) {
                // sneakyThrow rethrows any Throwable, checked or not, without declaring it, so
                // class initialization fails with that error instead of continuing half-loaded.
                throw Util.sneakyThrow(t);
            }
        }

        /**
         * in-ns runs first so that the loading body and every var bound below belong to
         * syderen.server.
         */
        public static void load() {
           ((IFn)IN_NS_VAR.get()).invoke(SERVER_NS);
           ((IFn)new server$loading__6309__auto____12()).invoke();

           Var var = VERSION_VAR;
           // A plain string root, so this var gets no arglists, only :file and :line.
           var.bindRoot("0.1.3");
           var.setMeta((IPersistentMap)RT.map(new Object[] {KW_FILE, "syderen/server.clj",
                                                          KW_LINE, VERSION_LINE}));

           var = SERVER_SOCKET_VAR;
           // Calls clojure.core/atom with nil, so server-socket is a shared mutable reference that
           // starts empty; anything reading it must expect nil until the atom is reset.
           var.bindRoot(((IFn)ATOM_FN.get()).invoke(null));
           var.setMeta((IPersistentMap)RT.map(new Object[] {KW_FILE, "syderen/server.clj",
                                                          KW_LINE, SERVER_SOCKET_LINE}));

           var = EXECUTE_COMMAND_VAR;
           // The dispatch value is first applied to the call's argument, and it is matched through
           // the global hierarchy. A command such as ["info" …] reaches the "info" method. ["foo"]
           // or nil gives a dispatch value with no method, so it falls to the method registered
           // under :default, the default dispatch value.
           var.bindRoot(new MultiFn("execute-command",
                                    (IFn)FIRST_FN.get(),
                                    KW_DEFAULT,
                                    (IRef)GLOBAL_HIERARCHY_VAR));
           // Metadata is set after the root is bound. The methods are then added through
           // EXECUTE_COMMAND_VAR.get(), so they attach to this same MultiFn instance.
           var.setMeta((IPersistentMap)RT.map(new Object[] {KW_FILE, "syderen/server.clj",
                                                          KW_LINE, EXECUTE_COMMAND_LINE,
                                                          KW_TAG, MULTIFN_CLASS}));
           ((MultiFn)EXECUTE_COMMAND_VAR.get()).addMethod(KW_DEFAULT, (IFn)(new server$fn__254()));
           ((MultiFn)EXECUTE_COMMAND_VAR.get()).addMethod("test",(IFn)(new server$fn__258()));
           ((MultiFn)EXECUTE_COMMAND_VAR.get()).addMethod("test-results",(IFn)(new server$fn__263()));
           ((MultiFn)EXECUTE_COMMAND_VAR.get()).addMethod("info", (IFn)(new server$fn__268()));
           // :private true keeps handle-command, handle-connection and server-loop out of the
           // public vars of syderen.server. start, stop, version, server-socket and execute-command
           // stay public.
           var = HANDLE_COMMAND_VAR;
           var.bindRoot(new server$handle_command__272());
           var.setMeta((IPersistentMap)RT.map(new Object[] {KW_FILE, "syderen/server.clj",
                                                          KW_LINE, HANDLE_COMMAND_LINE,
                                                          KW_ARGLISTS, HANDLE_COMMAND_ARGLISTS,
                                                          KW_PRIVATE, Boolean.TRUE}));
           var = HANDLE_CONNECTION_VAR;
           // Like handle-command, this var gets its root first and then metadata with :private set
           // to true.
           var.bindRoot(new server$handle_connection__275());
           var.setMeta((IPersistentMap)RT.map(new Object[] {KW_FILE, "syderen/server.clj",
                                                          KW_LINE, HANDLE_CONNECTION_LINE,
                                                          KW_ARGLISTS, HANDLE_CONNECTION_ARGLISTS,
                                                          KW_PRIVATE, Boolean.TRUE}));
           var = SERVER_LOOP_VAR;
           var.bindRoot(new server$server_loop__279());
           var.setMeta((IPersistentMap)RT.map(new Object[] {KW_FILE, "syderen/server.clj",
                                                          KW_LINE, SERVER_LOOP_LINE,
                                                          KW_ARGLISTS, SERVER_LOOP_ARGLISTS,
                                                          KW_PRIVATE, Boolean.TRUE}));
           var = START_VAR;
           // start and stop carry no :private entry, only :file, :line and arglists naming port
           // and server.
           var.bindRoot(new server$start__285());
           var.setMeta((IPersistentMap)RT.map(new Object[] {KW_FILE, "syderen/server.clj",
                                                          KW_LINE, START_LINE,
                                                          KW_ARGLISTS, START_ARGLISTS}));
           var = STOP_VAR;
           var.bindRoot(new server$stop__294());
           // After stop's metadata the last step registers the "shutdown" method; until it runs, a
           // "shutdown" command would dispatch to the :default method.
           var.setMeta((IPersistentMap)RT.map(new Object[] {KW_FILE, "syderen/server.clj",
                                                          KW_LINE, STOP_LINE,
                                                          KW_ARGLISTS, STOP_ARGLISTS}));

           ((MultiFn)EXECUTE_COMMAND_VAR.get()).addMethod("shutdown", (IFn)(new server$fn__297()));
        }
}
