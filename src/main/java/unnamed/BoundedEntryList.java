/*
 * Keeps a newest-first chain of editor values and a running count of their text characters.
 * `addEntry` ignores a value equal to the head and replaces the head in place when only non-text
 * parts changed. Otherwise it pushes a new head and trims the oldest entry once the count passes
 * 100000 characters.
 */
package unnamed;

public final class BoundedEntryList {
    public ChainNode head;
    public ChainNode tail;
    public int size = 0;
    public Long lastId = null;
    public boolean changed = false;

    public final void addEntry(EditorValue value) {
        StyledText content = value.content;
        // Reset on every call, including calls that return early.
        this.changed = false;
        ChainNode first = this.head;
        if (value.equals(first != null ? (EditorValue) first.item : null)) {
            return;
        }
        ChainNode current = this.head;
        // Same text as the head, e.g. only the selection moved, so the head is replaced and `size`
        // stays correct because the text length is unchanged.
        if (CoroutineUtilsKt.equalsNullSafe(content.text, current != null ? ((EditorValue) current.item).content.text : null)) {
            if (current != null) {
                current.item = value;
                return;
            }
            return;
        }
        this.head = new ChainNode(current, value, (byte) 5);
        // Any tail reference is dropped whenever a new head is pushed.
        this.tail = null;
        int i = this.size;
        String str = content.text;
        int length = i + str.length();
        this.size = length;
        // Over the character budget: cut off the oldest entry at the end of the chain.
        if (length > 100000) {
            ChainNode node = this.head;
            // A chain of one entry is never trimmed, even over budget.
            if ((node != null ? (ChainNode) node.next : null) != null) {
                // Walks until `node` is the second-to-last entry, so its `next` is the oldest one.
                while (true) {
                    ChainNode next;
                    ChainNode afterNext = (node == null || (next = (ChainNode) node.next) == null) ? null : (ChainNode) next.next;
                    if (afterNext == null) {
                        break;
                    }
                    node = (ChainNode) node.next;
                }
                if (node != null) {
                    // Only one entry is removed per call, so the total can remain above the budget
                    // after trimming.
                    this.size -= ((EditorValue) ((ChainNode) node.next).item).content.text.length();
                    node.next = null;
                }
            }
        }
    }
}
