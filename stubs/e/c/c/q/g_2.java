// Small working replacement of a remote key-value store: the values are read from a plain properties
// file on this machine, named by the system property "southmovie.store" (no file, no values).
package e.c.c.q;

public class g_2 {
    private static final g_2 INSTANCE = new g_2();

    /** The store. */
    public static g_2 a() {
        return INSTANCE;
    }

    /** The store's root. */
    public e_2 b() {
        return new e_2(null);
    }
}
