/*
 * Defines syderen.stats when the class initializes. The namespace symbol carries a :doc string.
 * load switches into that namespace, runs its loading function, and then binds non-blank?,
 * non-source?, source-fn, loc and project-statistics in that order, each with :file, :line and
 * :arglists metadata. The static block wraps this in a pushed thread binding of the current
 * namespace, so the caller's namespace is back in place afterwards.
 */
package syderen;

import clojure.lang.AFn;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;

public class stats__init {
    public static final Var NS_VAR =
            RT.var("clojure.core", "ns");
    public static final Var IN_NS_VAR =
            RT.var("clojure.core", "in-ns");
    /**
     * withMeta returns a symbol carrying the :doc map; this field keeps that symbol and passes it
     * to in-ns in load.
     */
    public static final AFn STATS_NS =
               (AFn)Symbol.create(null, "syderen.stats").withMeta(RT.map(new Object[]{Keyword.intern(Symbol.create(null, "doc")), "Various project statistics."}));
    public static final Var WITH_LOADING_CONTEXT =
            RT.var("clojure.core", "with-loading-context");
    public static final Var FN_VAR =
            RT.var("clojure.core", "fn");
    public static final Var DEFN_VAR =
            RT.var("clojure.core", "defn");
    public static final Var NON_BLANK_VAR = RT.var("syderen.stats", "non-blank?");
    public static final Object KW_FILE =
               Keyword.intern(Symbol.create(null, "file"));
    public static final Object KW_LINE =
               Keyword.intern(Symbol.create(null, "line"));
    /**
     * :line values are positions in syderen/stats.clj, for example 17 for non-blank? and 40 for
     * project-statistics.
     */
    public static final Object NON_BLANK_LINE = 17;
    public static final Object KW_ARGLISTS = Keyword.intern(Symbol.create(null, "arglists"));
    /**
     * Arglists [line]: non-blank? is documented as taking one argument named line.
     */
    public static final Object NON_BLANK_ARGLISTS = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.create(null, "line")})}));
    public static final Var NON_SOURCE_VAR = RT.var("syderen.stats", "non-source?");
    public static final Object NON_SOURCE_LINE = 19;
    /**
     * non-source? is documented with a single parameter named file.
     */
    public static final Object NON_SOURCE_ARGLISTS = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.create(null, "file")})}));
    public static final Var SOURCE_FN_VAR = RT.var("syderen.stats", "source-fn");
    public static final Object SOURCE_FN_LINE = 23;
    public static final Object SOURCE_FN_ARGLISTS = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.create(null, "ext")})}));
    public static final Var LOC_VAR = RT.var("syderen.stats", "loc");
    public static final Object LOC_LINE = 28;
    /**
     * loc is documented with two parameters, base-file and ext, in that order.
     */
    public static final Object LOC_ARGLISTS = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.create(null, "base-file"), Symbol.create(null, "ext")})}));
    public static final Var PROJECT_STATISTICS_VAR = RT.var("syderen.stats", "project-statistics");
    public static final Object PROJECT_STATISTICS_LINE = 40;
    /**
     * A single empty vector, so project-statistics is documented as taking no arguments.
     */
    public static final Object PROJECT_STATISTICS_ARGLISTS = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[0])}));

    static {
        // The thread binding pushed here limits load's in-ns to this thread; the finally pop
        // restores the previous namespace even when load throws.
        Compiler.pushNS();
        try{
           load();
        }finally{
           Var.popThreadBindings();
        }
    }
    /**
     * Switching to syderen.stats comes first, and only then do the loading body and the var
     * bindings run. Each var gets its root function before its metadata is set.
     */
    public static void load(){
       ((IFn)IN_NS_VAR.get()).invoke(STATS_NS);
       ((IFn)new stats$loading__6309__auto____209()).invoke();

       Var var = NON_BLANK_VAR;
       // The root function is what callers get when they invoke the var; without bindRoot the var
       // created by RT.var stays unbound.
       var.bindRoot(new stats$non_blank_QMARK___211());
       var.setMeta((IPersistentMap)RT.map(new Object[]{KW_FILE, "syderen/stats.clj", KW_LINE, NON_BLANK_LINE, KW_ARGLISTS, NON_BLANK_ARGLISTS}));

       var = NON_SOURCE_VAR;
       var.bindRoot(new stats$non_source_QMARK___214());
       var.setMeta((IPersistentMap)RT.map(new Object[]{KW_FILE, "syderen/stats.clj", KW_LINE, NON_SOURCE_LINE, KW_ARGLISTS, NON_SOURCE_ARGLISTS}));

       var = SOURCE_FN_VAR;
       // source-fn is documented with a single ext parameter, and its metadata follows the same
       // file, line and arglists pattern.
       var.bindRoot(new stats$source_fn__218());
       var.setMeta((IPersistentMap)RT.map(new Object[]{KW_FILE, "syderen/stats.clj", KW_LINE, SOURCE_FN_LINE, KW_ARGLISTS, SOURCE_FN_ARGLISTS}));

       var = LOC_VAR;
       var.bindRoot(new stats$loc__224());
       var.setMeta((IPersistentMap)RT.map(new Object[]{KW_FILE, "syderen/stats.clj", KW_LINE, LOC_LINE, KW_ARGLISTS, LOC_ARGLISTS}));

       var = PROJECT_STATISTICS_VAR;
       // project-statistics is bound last, and its metadata lists only the empty arglist.
       var.bindRoot(new stats$project_statistics__251());
       var.setMeta((IPersistentMap)RT.map(new Object[]{KW_FILE, "syderen/stats.clj", KW_LINE, PROJECT_STATISTICS_LINE, KW_ARGLISTS, PROJECT_STATISTICS_ARGLISTS}));
    }
}
