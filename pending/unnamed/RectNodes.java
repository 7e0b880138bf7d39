package unnamed;

/**
 * Registration of a node's rectangle with the owner's rect manager (a node-chain copy moved out of
 * ModifierChainWalker, where MediaUtils2 had left it; nothing calls it).
 */
public final class RectNodes {
    private RectNodes() {
    }

    /**
     * Registers handler under the layout node's id. An id already in store keeps its first entry,
     * and the new entry is appended at the end of that entry's d chain.
     */
    public static final AttachedRect attachRectNode(LayoutNodeHolder layoutNodeHolder, h handler) {
        ViewNode layoutNode = la0.K(layoutNodeHolder);
        int id = layoutNode.m;
        wp3 rectManager = ((q7) LayoutNodeUtils.a(layoutNode)).getRectManager();
        LoadInfoBuilder loadInfoBuilder = rectManager.d;
        loadInfoBuilder.getClass();
        SparseStore store = (SparseStore) loadInfoBuilder.e;
        AttachedRect attached = new AttachedRect(loadInfoBuilder, id, layoutNodeHolder, handler);
        Object existing = store.b(id);
        if (existing == null) {
            store.h(id, attached);
            existing = attached;
        }
        AttachedRect last = (AttachedRect) existing;
        if (last != attached) {
            while (true) {
                AttachedRect next = last.d;
                if (next == null) { break; }
                last = next;
            }
            last.d = attached;
        }
        ViewNode parentNode = la0.K(layoutNodeHolder.l);
        if (parentNode.r != -4) {
            Token token = rectManager.c;
            int index = rectManager.d(parentNode);
            long[] flags = (long[]) token.c;
            int slot = index + 2;
            // Sets the top bit and bit 60 of the parent's word at index + 2. A parent whose r is
            // -4 is left alone.
            flags[slot] = flags[slot] & 0x6fffffffffffffffL | 0x9000000000000000L;
        }
        rectManager.f = true;
        rectManager.j();
        return attached;
    }
}
