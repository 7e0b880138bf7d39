package unnamed;

public final class SlotEntry {
    public final Object key;
    public ComposableLambda3 next;
    public final SlotOwner owner;
    /**
     * key, value and owner are fixed at construction; hash and next may change later.
     */
    public int hash;
    public final Object value;

    public SlotEntry(SlotOwner owner, int hash, Object obj, Object obj2) {
        this.owner = owner;
        this.key = obj;
        this.value = obj2;
        this.hash = hash;
    }
}
