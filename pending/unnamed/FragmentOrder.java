/*
 * Orders ModifierChainWalker nodes for traversal. collectVisible walks the tree depth first and
 * adds the nodes that pass the filters. For a node marked through lookaheadKey, it instead orders
 * the node's children with orderFragments and stores that list in nestedGroups under the node's
 * depth. orderFragments gathers the visible nodes and groups them into rows wherever their
 * vertical ranges overlap. It then sorts the rows and each row's members with a comparator picked
 * by layout direction, and splices each stored group list back in at its group node. The two
 * methods call each other recursively.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

public abstract class FragmentOrder {
    public static final Comparator[] sortComparators;
    public static final ComparatorFactory layoutOptions;

    static {
        // Index 0 is built from BOUNDS_DESC and serves right-to-left layouts; index 1 is built
        // from BOUNDS_ASC and serves all others. Each one wraps its criteria twice in
        // KeyedComparator, with kinds 3 and then 4.
        var comparators = new Comparator[2];
        for (var b = 0; b < 2; b++) {
            var criteria = b == 0 ? SortComparatorFocusCases.BOUNDS_DESC : SortComparatorFocusCases.BOUNDS_ASC;
            var dialog = new KeyedComparator(criteria, (byte) 3);
            comparators[b] = new KeyedComparator(dialog, (byte) 4);
        }
        sortComparators = comparators;
        layoutOptions = new ComparatorFactory((byte) 20);
    }

    public static final void collectVisible(ModifierChainWalker v, ArrayList result, NodePredicate acceptFilter, NodePredicate visitFilter, ChildMap nestedGroups) {
        var value = v.state.values.get(TranslationFields.lookaheadKey);
        // A missing value counts as false, so nodes without the key are handled as ordinary nodes.
        boolean isGroup = (Boolean) (value == null ? Boolean.FALSE : value);
        // A group node is added when acceptFilter passes, even if visitFilter fails. Any other
        // node needs both filters to pass.
        if ((isGroup || (Boolean) visitFilter.test(v)) &&
                (Boolean) acceptFilter.test(v)
        ) {
            result.add(v);
        }
        // A group's descendants never go into result directly. They are ordered as their own list,
        // and the caller's orderFragments splices them back in.
        if (isGroup) {
            nestedGroups.put(
                    v.depth,
                    FragmentOrder.orderFragments(v, acceptFilter, visitFilter, ModifierChainWalker.collectChildren(7, v))
            );
        } else {
            for (var child : (List<ModifierChainWalker>) ModifierChainWalker.collectChildren(7, v)) {
                FragmentOrder.collectVisible(child, result, acceptFilter, visitFilter, nestedGroups);
            }
        }
    }

    public static final ArrayList orderFragments(ModifierChainWalker v, NodePredicate acceptFilter, NodePredicate visitFilter, List children) {
        var emptyOverrides = NodeUtils.EMPTY;
        var overrides = new ChildMap();
        var visible = new ArrayList();
        for (var child : (List<ModifierChainWalker>) children) {
            FragmentOrder.collectVisible(child, visible, acceptFilter, visitFilter, overrides);
        }
        var rtl = v.layoutNode.direction == Params.Rtl;
        var groups = new ArrayList(visible.size() / 2);
        var lastIndex = visible.size() - 1;
        if (0 <= lastIndex) {
            var index = 0;
            while (true) {
                var focusFragment = (ModifierChainWalker) visible.get(index);
                label:
                {
                    // The first node always starts a new row, since there is nothing to compare it
                    // with.
                    if (index != 0) {
                        var top = focusFragment.bounds().top;
                        var bottom = focusFragment.bounds().bottom;
                        // A node whose top is not above its bottom never overlaps anything, so it
                        // always starts a row of its own.
                        var empty = top >= bottom;
                        var lastGroupIndex = groups.size() - 1;
                        if (0 <= lastGroupIndex) {
                            var i = 0;
                            while (true) {
                                // Rows are scanned in the order they were created, and the node
                                // joins the first row it overlaps.
                                var merged = (FocusBounds) ((ChannelRule) groups.get(i)).bounds;
                                var groupTop = merged.top;
                                var groupBottom = merged.bottom;
                                // fragments whose vertical ranges overlap share one group
                                if (!empty && !(groupTop >= groupBottom) && Math.max(top, groupTop) < Math.min(
                                        bottom,
                                        groupBottom
                                )
                                ) {
                                    // The row's range narrows to the overlap. For example, a node
                                    // spanning 10 to 30 joins a row spanning 20 to 50 because
                                    // max(10,20)=20 < min(30,50)=30, and the row becomes 20 to 30.
                                    var v2 = new FocusBounds(
                                            Math.max(merged.left, 0.0f),
                                            Math.max(merged.top, top),
                                            Math.min(merged.right, Float.POSITIVE_INFINITY),
                                            Math.min(groupBottom, bottom)
                                    );
                                    groups.set(i, new ChannelRule(v2, ((ChannelRule) groups.get(i)).members));
                                    ((List) ((ChannelRule) groups.get(i)).members).add(focusFragment);
                                    break label;
                                }
                                if (i == lastGroupIndex) {
                                    break;
                                }
                                i++;
                            }
                        }
                    }
                    // Reached for the first node, or when no row overlaps; it opens a new row
                    // seeded with this node's bounds.
                    var focusBounds = focusFragment.bounds();
                    var listOfArray = Errors2.listOfArray(new ModifierChainWalker[]{focusFragment});
                    groups.add(new ChannelRule(focusBounds, listOfArray));
                }
                if (index == lastIndex) {
                    break;
                }
                index++;
            }
        }
        ListUtils.sortWith(SortComparatorFocusCases.SIZE_ORDER, groups);
        var ordered = new ArrayList();
        // Right-to-left layouts take slot 0, and every other direction takes slot 1.
        var comparator = FragmentOrder.sortComparators[rtl ? 0 : 1];
        for (var w : (List<ChannelRule>) groups) {
            ListUtils.sortWith(comparator, (List) w.members);
            ordered.addAll((Collection) w.members);
        }
        // The flattened list gets one more sort, over all rows at once.
        ListUtils.sortWith(new OrderComparator((byte) 11), ordered);
        var i = 0;
        while (true) {
            if (i > ordered.size() - 1) {
                return ordered;
            }
            // For a group node, the stored children are inserted right after it, or in its place
            // if the node fails visitFilter. i then skips past the inserted nodes so they are not
            // checked again. For example, in [A, G, B] where G has [x, y] and passes, the list
            // becomes [A, G, x, y, B] and i moves from 1 to 4.
            var overridesChain = (List) overrides.get(((ModifierChainWalker) ordered.get(i)).depth);
            if (overridesChain != null) {
                if (!(Boolean) visitFilter.test(ordered.get(i))) {
                    ordered.remove(i);
                } else {
                    i++;
                }
                ordered.addAll(i, overridesChain);
                i += overridesChain.size();
            } else {
                i++;
            }
        }
    }

}
