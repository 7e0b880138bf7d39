/*
 * Exposes a fixed Item array; getItems returns that same array, not a copy.
 */
package unnamed;

public final class ItemHolder implements ItemProvider {
    public final Item[] items;

    public ItemHolder(Item[] itemArr) {
        this.items = itemArr;
    }

    public final Item[] getItems() {
        return this.items;
    }
}
