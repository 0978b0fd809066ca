// Part of the small working replacement of a remote key-value store (see RemoteStore): a slot, the
// place of one key in the store.
package e.c.c.q;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class Slot {
    private final String key;

    Slot(String key) {
        this.key = key;
    }

    /** The slot under key. */
    public Slot slot(String key) {
        return new Slot(key);
    }

    /** Hands the listener the value stored under this slot's key, or null when there is none. */
    public void addValueListener(ValueListener listener) {
        Properties values = new Properties();
        String file = System.getProperty("southmovie.store");
        if (file != null) {
            try (InputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException e) {
                // An unreadable store holds no values.
            }
        }
        listener.onValue(values.getProperty(key));
    }
}
