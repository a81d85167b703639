package syderen;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;

/**
 * Starts the server on the port given as the one argument. The server's threads keep the
 * process alive.
 */
public class Main {
    public static void main(String[] args) {
        ((IFn)RT.var("clojure.core", "require").get()).invoke(Symbol.create(null, "syderen.server"));
        ((IFn)RT.var("syderen.server", "start").get()).invoke(Long.valueOf(args[0]));
    }
}
