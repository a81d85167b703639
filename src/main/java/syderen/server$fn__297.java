package syderen;

import clojure.lang.AFunction;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * execute-command "shutdown".
 */
public final class server$fn__297 extends AFunction {
    public static final Var STOP_VAR =
            RT.var("syderen.server", "stop");
    public static final Var SERVER_SOCKET_VAR =
            RT.var("syderen.server", "server-socket");
    public static final Var SHUTDOWN_AGENTS_VAR =
            RT.var("clojure.core", "shutdown-agents");

    /**
     * Once the agents' threads are shut down, the process ends when the open connections close.
     */
    public Object invoke(Object command) {
        ((IFn)STOP_VAR.get()).invoke(((IDeref)SERVER_SOCKET_VAR.get()).deref());
        ((IFn)SHUTDOWN_AGENTS_VAR.get()).invoke();
        return Boolean.TRUE;
    }
}
