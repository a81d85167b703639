/*
 * Counts the non-blank lines of every file under a directory whose name ends in the given
 * extension. source-fn builds the file filter, file-seq walks the tree, and non-blank? decides
 * which lines count.
 */
package syderen;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public final class stats$loc__224 extends AFunction {
    public static final Var SOURCE_FN_VAR =
            RT.var("syderen.stats", "source-fn");
    public static final Var NON_BLANK_VAR =
            RT.var("syderen.stats", "non-blank?");
    public static final Var FILE_SEQ_VAR =
            RT.var("clojure.core", "file-seq");

    public Object invoke(Object baseFile, Object ext) {
        // A missing base directory counts as zero lines rather than an error, for example a
        // project with no test directory.
        if (!((File)baseFile).exists())
            return 0L;
        IFn source = (IFn)((IFn)SOURCE_FN_VAR.get()).invoke(ext);
        IFn nonBlank = (IFn)NON_BLANK_VAR.get();
        long lines = 0;
        // file-seq yields the base itself and every nested directory as well as the files; the
        // filter drops directories and hidden files.
        for (ISeq s = RT.seq(((IFn)FILE_SEQ_VAR.get()).invoke(baseFile)); s != null; s = s.next()) {
            if (!RT.booleanCast(source.invoke(s.first())))
                continue;
            try (BufferedReader reader = new BufferedReader(new FileReader((File)s.first()))) {
                for (String line; (line = reader.readLine()) != null; )
                    if (RT.booleanCast(nonBlank.invoke(line)))
                        lines++;
            } catch (IOException e) {
                // One unreadable file aborts the whole count instead of being skipped.
                throw Util.sneakyThrow(e);
            }
        }
        return lines;
    }
}
