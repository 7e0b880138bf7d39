/*
 * Singly linked node holding a Runnable; next is mutable for chaining, and EMPTY carries a null
 * callback.
 */
package unnamed;

public final class ListenerNode {
    public static final ListenerNode EMPTY = new ListenerNode(null);
    public final Runnable callback;
    public ListenerNode next;

    public ListenerNode(Runnable callback) {
        this.callback = callback;
    }
}
