// Part of the small working replacement of a remote key-value store (see RemoteStore): what a slot
// hands its value to.
package e.c.c.q;

public interface ValueListener {
    /** The value stored under the slot's key, or null when there is none. */
    void onValue(String value);
}
