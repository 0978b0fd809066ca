// Small working replacement of a remote key-value store: the values are read from a plain properties
// file on this machine, named by the system property "southmovie.store" (no file, no values).
package e.c.c.q;

public class RemoteStore {
    private static final RemoteStore INSTANCE = new RemoteStore();

    /** The store. */
    public static RemoteStore getInstance() {
        return INSTANCE;
    }

    /** The store's root. */
    public Slot getRoot() {
        return new Slot(null);
    }
}
