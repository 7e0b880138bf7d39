/*
 * Base class that holds an enabled flag set by the constructor, a copy-on-write listener list that
 * can be iterated while it changes, and a plain pending list. onStart, onEvent and onEventEnd do
 * nothing unless overridden, and subclasses must supply execute.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ListenerRegistry {
    public final CopyOnWriteArrayList listeners;
    public final ArrayList pending = new ArrayList();
    public boolean enabled;

    public ListenerRegistry(boolean initiallyEnabled) {
        this.enabled = initiallyEnabled;
        this.listeners = new CopyOnWriteArrayList();
    }

    public void onStart() {
    }

    public abstract void execute();

    public void onEvent(BackEvent2 backEvent) {
    }

    public void onEventEnd(BackEvent2 backEvent) {
    }
}
