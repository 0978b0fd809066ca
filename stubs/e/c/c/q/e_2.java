// Part of the small working replacement of a remote key-value store (see g_2): a slot, the place of one
// key in the store.
package e.c.c.q;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class e_2 {
    private final String key;

    e_2(String key) {
        this.key = key;
    }

    /** The slot under key. */
    public e_2 b(String key) {
        return new e_2(key);
    }

    /** Hands the listener the value stored under this slot's key, or null when there is none. */
    public void a(ValueListener listener) {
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
