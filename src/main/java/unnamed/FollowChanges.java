/*
 * Holds one batch of edits: items added and removed, categories hidden and shown, and category and
 * favourite orderings. describe turns each non-empty collection into a count phrase, drops the
 * empty ones and joins the rest with commas. equals, hashCode and toString cover all six fields in
 * the same order, so batches with equal contents compare and hash alike.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FollowChanges {
    public final ArrayList add;
    public final LinkedHashMap categoryOrder;
    public final Map favoriteOrder;
    public final ArrayList hide;
    public final ArrayList remove;
    public final List show;

    /**
     * The argument order is add, remove, hide, show, category order, favourite order. This differs
     * from the field declaration order, so callers must follow the parameter list.
     */
    public FollowChanges(ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3, List list, LinkedHashMap linkedHashMap, Map map) {
        this.add = arrayList;
        this.remove = arrayList2;
        this.hide = arrayList3;
        this.show = list;
        this.categoryOrder = linkedHashMap;
        this.favoriteOrder = map;
    }

    public final String describe() {
        String hidePart;
        String showPart;
        String categoryOrderPart;
        String categoryOrderText;
        String favoriteOrderPart;
        int size = this.add.size();
        Integer addCount = Integer.valueOf(size);
        // A count of zero becomes null so its phrase is left out. The same pattern repeats for all
        // six collections.
        if (size <= 0) {
            addCount = null;
        }
        // Strings.withSuffix joins the count with the suffix. With two added items, the phrase is
        // built from 2 and " favourites in".
        String addPart = addCount != null ? Strings.withSuffix(addCount.intValue(), " favourites in") : null;
        int size2 = this.remove.size();
        Integer removeCount = Integer.valueOf(size2);
        if (size2 <= 0) {
            removeCount = null;
        }
        String removePart = removeCount != null ? Strings.withSuffix(removeCount.intValue(), " out") : null;
        int size3 = this.hide.size();
        Integer hideCount = Integer.valueOf(size3);
        if (size3 <= 0) {
            hideCount = null;
        }
        if (hideCount != null) {
            hidePart = Strings.withSuffix(hideCount.intValue(), " categories hidden");
        } else {
            hidePart = null;
        }
        int size4 = this.show.size();
        Integer showCount = Integer.valueOf(size4);
        if (size4 <= 0) {
            showCount = null;
        }
        if (showCount != null) {
            showPart = Strings.withSuffix(showCount.intValue(), " shown");
        } else {
            showPart = null;
        }
        int size5 = this.categoryOrder.size();
        Integer categoryOrderCount = Integer.valueOf(size5);
        if (size5 <= 0) {
            categoryOrderCount = null;
        }
        if (categoryOrderCount != null) {
            categoryOrderPart = Strings.withSuffix(categoryOrderCount.intValue(), " category orders");
        } else {
            categoryOrderPart = null;
        }
        int size6 = this.favoriteOrder.size();
        Integer favoriteOrderCount = Integer.valueOf(size6);
        if (size6 <= 0) {
            favoriteOrderCount = null;
        }
        if (favoriteOrderCount != null) {
            // categoryOrderText only copies categoryOrderPart, and both branches set it the same
            // way.
            categoryOrderText = categoryOrderPart;
            favoriteOrderPart = Strings.withSuffix(favoriteOrderCount.intValue(), " favourite orders");
        } else {
            categoryOrderText = categoryOrderPart;
            favoriteOrderPart = null;
        }
        // The array order fixes the order of phrases in the summary. filterNotNull removes the
        // nulls left by empty collections.
        ArrayList parts = (ArrayList) ArrayUtils.filterNotNull(new String[]{addPart, removePart, hidePart, showPart, categoryOrderText, favoriteOrderPart});
        // When all six collections are empty, the filtered list is empty and the summary becomes
        // the single phrase "nothing to change".
        return CollectionUtils.joinToString(parts.isEmpty() ? Errors2.listOf("nothing to change") : parts, ", ", null, null, null, 62);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof FollowChanges) && this.add.equals(((FollowChanges) obj).add) && this.remove.equals(((FollowChanges) obj).remove) && this.hide.equals(((FollowChanges) obj).hide) && this.show.equals(((FollowChanges) obj).show) && this.categoryOrder.equals(((FollowChanges) obj).categoryOrder) && this.favoriteOrder.equals(((FollowChanges) obj).favoriteOrder);
        }
        return true;
    }

    public final int hashCode() {
        // Combines the six hashes with a multiply-by-31 chain, in the same order that equals
        // checks them.
        int i = this.add.hashCode() * 31;
        int i2 = (this.remove.hashCode() + i) * 31;
        int i3 = (this.hide.hashCode() + i2) * 31;
        int i4 = (this.show.hashCode() + i3) * 31;
        int i5 = (this.categoryOrder.hashCode() + i4) * 31;
        return this.favoriteOrder.hashCode() + i5;
    }

    public final String toString() {
        return "FollowChanges(add=" + this.add + ", remove=" + this.remove + ", hide=" + this.hide + ", show=" + this.show + ", categoryOrder=" + this.categoryOrder + ", favoriteOrder=" + this.favoriteOrder + ')';
    }
}
