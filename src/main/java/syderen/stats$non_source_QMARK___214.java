/*
 * Marks directories and hidden files as non-source, so source-fn rejects them.
 */
package syderen;

import clojure.lang.AFunction;

import java.io.File;

public final class stats$non_source_QMARK___214 extends AFunction {
    public Object invoke(Object file) {
        File f = (File)file;
        return f.isDirectory() || f.isHidden() ? Boolean.TRUE : Boolean.FALSE;
    }
}
