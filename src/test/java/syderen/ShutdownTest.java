/*
 * Checks that the `shutdown` command is answered with `true` and that the server then refuses new
 * connections.
 */
package syderen;

import static org.junit.Assert.assertEquals;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.ConnectException;
import java.net.Socket;
import org.junit.Test;

/** In a JVM of its own (see the pom), since shutdown ends the agents' threads for good. */
public class ShutdownTest {
    @Test
    public void shutdownAnswersTrueAndStopsListening() throws Exception {
        int port = ServerTest.freePort();
        Main.main(new String[] {String.valueOf(port)});
        try (Socket socket = new Socket("localhost", port)) {
            PrintWriter out = new PrintWriter(socket.getOutputStream(), true);
            out.println("shutdown");
            assertEquals("true", new BufferedReader(new InputStreamReader(socket.getInputStream())).readLine());
        }
        // A successful connect means the server is still listening, which fails the test; only a
        // refused connection passes.
        try (Socket refused = new Socket("localhost", port)) {
            throw new AssertionError("the port still accepts connections");
        } catch (ConnectException expected) {
        }
    }
}
