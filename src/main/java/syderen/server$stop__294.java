/*
 * Closes the listening socket, which makes a waiting accept in server-loop fail and the loop
 * return.
 */
package syderen;

import clojure.lang.AFunction;
import clojure.lang.Util;

import java.io.IOException;
import java.net.ServerSocket;

public final class server$stop__294 extends AFunction {
    public Object invoke(Object server) {
        try {
            ((ServerSocket)server).close();
            return null;
        } catch (IOException e) {
            throw Util.sneakyThrow(e);
        }
    }
}
