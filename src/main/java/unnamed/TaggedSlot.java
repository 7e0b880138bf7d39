package unnamed;

/** An empty slot marked with the tag it was made for (TaggedWrapper's default roles hold one). */
public final class TaggedSlot {
    public final byte tag;

    public TaggedSlot(byte tag) {
        this.tag = tag;
    }
}
