package unnamed;

/**
 * One lazy item's animation slot, as LazyItemSlots holds them (one per item whose extra is a
 * SelectionHolder; MediaDownloadUi.getEmptyArray() is its empty start). Only the type is written:
 * LazyItemSlots, its one user, is built by nothing yet, and its members are its owner's to add.
 */
public final class ItemSlot {
}
