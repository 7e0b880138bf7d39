package unnamed;

/**
 * What ItemHolder is offered as (an ItemProvider over an Item[]). The lazy-list pieces still held out
 * (ItemCache, ScrollIndexAction, PinnedIndices) read more of it; their owners add what they call.
 * Nothing of it is called here (plainest form; not told).
 */
public interface ItemProvider {
}
