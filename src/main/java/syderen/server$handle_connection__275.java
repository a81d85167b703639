/*
 * Serves one client socket. Each line read is passed to handle-command, and its reply is written
 * back followed by a newline, until the client closes its side.
 */
package syderen;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class server$handle_connection__275 extends AFunction {
    public static final Var HANDLE_COMMAND_VAR =
            RT.var("syderen.server", "handle-command");

    public Object invoke(Object conn) {
        // Try-with-resources closes the writer, the reader and the socket in reverse order,
        // whether the loop ends or fails.
        try (Socket socket = (Socket)conn;
             BufferedReader in = new BufferedReader(
                     new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
             Writer out = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8)) {
            for (String line; (line = in.readLine()) != null; ) {
                out.write((String)((IFn)HANDLE_COMMAND_VAR.get()).invoke(line));
                out.write("\n");
                // Flushing after each reply lets the client read the answer before it sends its
                // next line.
                out.flush();
            }
            return null;
        } catch (IOException e) {
            // An I/O failure, such as a reset connection, is rethrown unchecked into the future
            // that server-loop started for this connection.
            throw Util.sneakyThrow(e);
        }
    }
}
