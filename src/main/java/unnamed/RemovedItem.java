/*
 * Wraps a removed StoredEntry and prints it as Removed[entry].
 */
package unnamed;

public final class RemovedItem {
    public final StoredEntry item;

    public RemovedItem(StoredEntry item) {
        this.item = item;
    }

    @Override
    public final String toString() {
        return "Removed[" + this.item + "]";
    }
}
