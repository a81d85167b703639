/*
 * Accepts clients on the listening socket until it is closed. Each connection goes to
 * handle-connection on its own future, so one slow client does not hold up the accept loop.
 */
package syderen;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

public final class server$server_loop__279 extends AFunction {
    public static final Var HANDLE_CONNECTION_VAR =
            RT.var("syderen.server", "handle-connection");
    public static final Var FUTURE_CALL_VAR =
            RT.var("clojure.core", "future-call");

    public Object invoke(Object serverSocket) {
        ServerSocket server = (ServerSocket)serverSocket;
        try {
            while (true) {
                // conn is final so the inner function can capture it; each pass of the loop gets a
                // new one.
                final Socket conn = server.accept();
                ((IFn)FUTURE_CALL_VAR.get()).invoke(new AFunction() {
                    public Object invoke() {
                        return ((IFn)HANDLE_CONNECTION_VAR.get()).invoke(conn);
                    }
                });
            }
        } catch (IOException e) {
            // stop closes the socket, which ends a waiting accept: that is the loop's end.
            if (server.isClosed())
                return null;
            // Any other I/O failure while the socket is still open is rethrown unchecked, which
            // ends the loop.
            throw Util.sneakyThrow(e);
        }
    }
}
