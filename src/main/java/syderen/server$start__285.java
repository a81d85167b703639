/*
 * Opens a listening socket on the given port and stores it with reset! in server-socket, where the
 * shutdown command finds it. It then runs server-loop on a future, so the call returns at once.
 */
package syderen;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.io.IOException;
import java.net.ServerSocket;

public final class server$start__285 extends AFunction {
    public static final Var SERVER_SOCKET_VAR =
            RT.var("syderen.server", "server-socket");
    public static final Var SERVER_LOOP_VAR =
            RT.var("syderen.server", "server-loop");
    public static final Var RESET_VAR =
            RT.var("clojure.core", "reset!");
    public static final Var FUTURE_CALL_VAR =
            RT.var("clojure.core", "future-call");

    public Object invoke(Object port) {
        final ServerSocket server;
        try {
            // intCast throws when the port does not fit in an int, and a port already in use makes
            // the constructor fail, which is rethrown unchecked.
            server = new ServerSocket(RT.intCast(port));
        } catch (IOException e) {
            throw Util.sneakyThrow(e);
        }
        ((IFn)RESET_VAR.get()).invoke(SERVER_SOCKET_VAR.get(), server);
        ((IFn)FUTURE_CALL_VAR.get()).invoke(new AFunction() {
            public Object invoke() {
                return ((IFn)SERVER_LOOP_VAR.get()).invoke(server);
            }
        });
        // The caller gets the socket, and the loop runs until that socket is closed.
        return server;
    }
}
