/*
 * Holds a copy-on-write listener set, which can be iterated while it is changed, and a volatile
 * current value.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerRegistry2 {
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();
    public volatile ListenerValue value;

    public ListenerRegistry2() {
    }
}
