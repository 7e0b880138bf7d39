package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The items of a lazy layout that are pinned now (PinnedItem adds itself on its first pin and leaves on its last release). */
public final class PinnedItemRegistry {
    public final List<PinnedItem> pinnedItems = new ArrayList<>();
}
