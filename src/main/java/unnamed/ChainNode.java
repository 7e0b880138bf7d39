package unnamed;

/** A node of a singly linked chain: the next node and the item it keeps; kind 5 is BoundedEntryList's entry. */
public final class ChainNode {
    public Object next;
    public Object item;
    public final byte kind;

    public ChainNode(Object next, Object item, byte kind) {
        this.next = next;
        this.item = item;
        this.kind = kind;
    }
}
