/*
 * Runs the server in this JVM on a free port once for the class, and sends it one text command per
 * line over a new socket for each test. Each reply line is read back as Clojure data. The tests
 * cover `info`, a background `test` run of the sample project polled through `test-results`, and
 * replies to unknown commands.
 */
package syderen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import clojure.lang.Keyword;
import clojure.lang.RT;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** The jobs, through the server that syderen.Main starts, run in the sample project. */
public class ServerTest {
    /**
     * Shared by every test, since the server starts only once for the class.
     */
    static int port;
    Socket socket;
    BufferedReader in;
    PrintWriter out;

    static Keyword kw(String name) {
        return Keyword.intern(name);
    }

    /**
     * Binding port 0 makes the OS pick a free port; the probe socket is closed before the number
     * is used.
     */
    static int freePort() throws Exception {
        try (ServerSocket probe = new ServerSocket(0)) {
            return probe.getLocalPort();
        }
    }

    @BeforeClass
    public static void startServer() throws Exception {
        port = freePort();
        Main.main(new String[] {String.valueOf(port)});
    }

    @Before
    public void connect() throws Exception {
        socket = new Socket("localhost", port);
        in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
        // Autoflush sends each `println` at once, so the server sees the command before `send`
        // waits for the reply.
        out = new PrintWriter(socket.getOutputStream(), true, StandardCharsets.UTF_8);
    }

    @After
    public void close() throws Exception {
        socket.close();
    }

    Object send(String command) throws Exception {
        out.println(command);
        // Each reply is exactly one line holding a readable Clojure value.
        return RT.readString(in.readLine());
    }

    @Test
    public void infoAnswersVersionStatisticsAndTestNamespaces() throws Exception {
        Map<?, ?> info = (Map<?, ?>) send("info");
        assertEquals("0.1.3", info.get(kw("version")));
        // These are the sample project's non-blank source and test line counts.
        assertEquals(RT.map(kw("source-loc"), 3L, kw("test-loc"), 9L), info.get(kw("statistics")));
        assertEquals(List.of("sample.core-test"), info.get(kw("test-namespaces")));
    }

    @Test
    public void testRunsInTheBackgroundAndTestResultsHandsOutItsStatus() throws Exception {
        // True means the run was started; the tests themselves run in the background.
        assertEquals(Boolean.TRUE, send("test sample.core-test"));
        Map<?, ?> status = (Map<?, ?>) send("test-results sample.core-test");
        // Polls every 50 ms for up to 30 seconds until the status carries `:finished`; the
        // assertion after the loop reports a timeout.
        for (long end = System.currentTimeMillis() + 30000;
             status.get(kw("finished")) == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            status = (Map<?, ?>) send("test-results sample.core-test");
        }
        assertEquals(Boolean.TRUE, status.get(kw("finished")));
        assertEquals("sample.core-test", status.get(kw("namespace")));
        assertEquals(List.of(3L, 1L, 1L, 1L), List.of(status.get(kw("tests")), status.get(kw("pass")),
                                                      status.get(kw("fail")), status.get(kw("error"))));
        List<?> failures = (List<?>) status.get(kw("failures"));
        assertEquals(2, failures.size());
        for (Object failure : failures) {
            Map<?, ?> f = (Map<?, ?>) failure;
            assertTrue(f.get(kw("expected")) instanceof String);
            assertTrue(f.get(kw("actual")) instanceof String);
            assertEquals("sample/core_test.clj", f.get(kw("file")));
            assertEquals(f.get(kw("type")) == kw("fail") ? 8L : 11L, f.get(kw("line")));
        }
        // The finished status was handed out above, so the namespace has no entry left.
        assertNull(send("test-results sample.core-test"));
    }

    @Test
    public void unknownCommandsAnswerAnErrorAndTheConnectionStaysOpen() throws Exception {
        // Only the first word of a line names the command, and the error echoes it.
        assertEquals(RT.map(kw("error"), "Unknown command: frobnicate"), send("frobnicate now"));
        // An empty line is answered the same way with an empty command name.
        assertEquals(RT.map(kw("error"), "Unknown command: "), send(""));
        assertEquals("0.1.3", ((Map<?, ?>) send("info")).get(kw("version")));
    }
}
