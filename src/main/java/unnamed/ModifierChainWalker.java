/*
 * Builds a tree of walkers over layout nodes whose chains carry kind bit 8, each pairing a layout
 * node with its first such modifier node and a TranslationStore of properties. Children are found
 * by descending through layout nodes without that bit. A merging walker in lookahead mode flattens
 * its non-root descendants into its own list and state. createChild adds synthetic children for a
 * marker or a first label; these keep a parent link that coordinator lookups follow instead of the
 * layout tree. Bounds come from the first enabled SemanticsController on a node's chain, falling
 * back to the outer coordinator.
 */
package unnamed;

import androidx.collection.MutableScatterMap;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.List;

public final class ModifierChainWalker {
    /**
     * First chain node with kind bit 8 as found by create, or an ActionAdapter for synthetic
     * children.
     */
    public final BaseController headNode;
    /**
     * Passed on to every walker that create builds from this one; createChild children always get
     * false.
     */
    public final boolean lookahead;
    public final LayoutNode layoutNode;
    /**
     * Properties of this node; the merging, clearing and props checks all read from it.
     */
    public final TranslationStore state;
    /**
     * Copy of the layout node's id, used by createChild as the base for its children's ids.
     */
    public final int depth;
    /**
     * Set only by createChild; a non-null parent marks a synthetic child, which has no children
     * and takes its coordinator from this parent.
     */
    public ModifierChainWalker parent;

    public ModifierChainWalker(BaseController headNode, boolean lookahead, LayoutNode layoutNode, TranslationStore translationStore) {
        this.headNode = headNode;
        this.lookahead = lookahead;
        this.layoutNode = layoutNode;
        this.state = translationStore;
        this.depth = layoutNode.id;
    }

    /**
     * Bit 1 of i makes includeCleared equal to !lookahead (otherwise false), and bit 2 turns
     * includeExtras off. For example, i = 1 on a non-lookahead walker calls getChildren(true,
     * true), while i = 3 on a lookahead one calls getChildren(false, false).
     */
    public static List collectChildren$default(int i, ModifierChainWalker modifierChainWalker) {
        return modifierChainWalker.getChildren((i & 1) != 0 ? !modifierChainWalker.lookahead : false, (i & 2) == 0);
    }

    /** FragmentOrder's name for collectChildren$default. */
    public static List collectChildren(int i, ModifierChainWalker modifierChainWalker) {
        return collectChildren$default(i, modifierChainWalker);
    }

    /**
     * Bounds in the root of this walker's coordinator, or FocusBounds.EMPTY when there is no
     * coordinator or its tail is detached; the attach check comes first so boundsInRoot only sees
     * an attached chain.
     */
    public final FocusBounds maxIntrinsicWidth() {
        BringIntoViewNode coordinator = getCoordinator();
        if (coordinator != null) {
            if (!coordinator.getTail().isAttached()) {
                coordinator = null;
            }
            if (coordinator != null) {
                return Assertions.boundsInRoot(coordinator, true);
            }
        }
        return FocusBounds.EMPTY;
    }

    /**
     * Same attach rule as maxIntrinsicWidth, but the bounds come from the coordinator's root
     * through boundsOf(coordinator, true) instead of boundsInRoot.
     */
    public final FocusBounds minIntrinsicWidth() {
        BringIntoViewNode coordinator = getCoordinator();
        if (coordinator != null) {
            if (!coordinator.getTail().isAttached()) {
                coordinator = null;
            }
            if (coordinator != null) {
                return Assertions.rootOf(coordinator).boundsOf(coordinator, true);
            }
        }
        return FocusBounds.EMPTY;
    }

    /**
     * Without an enabled delegate node the outer coordinator's bounds are used. Otherwise
     * computeBounds runs on the delegate's node, with the middle flag true only when FLAG is
     * present in this walker's props.
     */
    public final FocusBounds getFirstAlignmentLine() {
        SemanticsController delegateNode = findFirstDelegateNode();
        if (delegateNode == null) {
            return ((RootNode) this.layoutNode.nodes.outerCoordinator).getBounds();
        }
        BaseController baseController = ((BaseController) delegateNode).node;
        TranslationStore translationStore = this.state;
        SemanticsPropertyKey key = TranslationKeys.FLAG;
        Object defaultValue = translationStore.props.get(key);
        return ComposeHelpers.computeBounds(baseController, (defaultValue == null ? null : defaultValue) != null, true);
    }

    /**
     * Synthetic children report their parent's coordinator, because findLookaheadRoot returns the
     * parent for them. Real walkers use the coordinator of their first enabled delegate node,
     * looked up with kind 8, and otherwise the layout node's outer coordinator.
     */
    public final BringIntoViewNode getCoordinator() {
        if (hasParent()) {
            ModifierChainWalker findLookaheadRoot = findLookaheadRoot();
            if (findLookaheadRoot != null) {
                return findLookaheadRoot.getCoordinator();
            }
            return null;
        }
        SemanticsController delegateNode = findFirstDelegateNode();
        if (delegateNode != null) {
            return Composable.requireCoordinator(delegateNode, 8);
        }
        return (RootNode) this.layoutNode.nodes.outerCoordinator;
    }

    public final boolean hasParent() {
        return this.parent != null;
    }

    /**
     * A lookahead walker whose own state merges; getChildren and getLookaheadState treat it as a
     * flattening root, and the lookahead descendant searches stop at it.
     */
    public final boolean isLookaheadRoot() {
        return this.lookahead && this.state.merging;
    }

    /**
     * Depth-first over attached, non-deactivated children in list order. A child with kind bit 8
     * becomes one walker with this lookahead flag. Any other child is passed over and its own
     * children are searched instead, so walkers under nested plain layouts appear as direct
     * children.
     */
    public final void collectNodes(LayoutNode layoutNode, ArrayList arrayList) {
        NodeList children = layoutNode.getChildren();
        int i = 0;
        Object[] objArr = children.content;
        int i2 = children.size;
        while (i < i2) {
            LayoutNode layoutNode2 = (LayoutNode) objArr[i];
            if (layoutNode2.isAttached() && !layoutNode2.isDeactivated) {
                if (layoutNode2.nodes.has(8)) {
                    arrayList.add(create(layoutNode2, this.lookahead));
                } else {
                    collectNodes(layoutNode2, arrayList);
                }
            }
            i++;
        }
    }

    /**
     * arrayList is a shared accumulator: only the range this call appended, from size to size2, is
     * scanned, because recursive calls append further entries past size2. Merging roots found
     * there go to arrayList2, and other walkers are recursed into unless their state is clearing.
     * So for a root over plain A whose child B is a root, arrayList2 ends as [B].
     */
    public final void collectLookaheadChildren(ArrayList arrayList, ArrayList arrayList2) {
        int size = arrayList.size();
        collectChildrenInto(arrayList, false);
        int size2 = arrayList.size();
        for (int i = size; i < size2; i++) {
            ModifierChainWalker modifierChainWalker = (ModifierChainWalker) arrayList.get(i);
            if (modifierChainWalker.isLookaheadRoot()) {
                arrayList2.add(modifierChainWalker);
            } else if (!modifierChainWalker.state.clearing) {
                modifierChainWalker.collectLookaheadChildren(arrayList, arrayList2);
            }
        }
    }

    /**
     * Folds the state of every descendant reached without crossing a merging root into
     * translationStore, depth-first. A clearing walker's subtree is skipped, but its own state is
     * still merged by its caller before its early return.
     */
    public final void addLookaheadChildren(ArrayList arrayList, TranslationStore translationStore) {
        if (this.state.clearing) {
            return;
        }
        int size = arrayList.size();
        collectChildrenInto(arrayList, false);
        int size2 = arrayList.size();
        for (int i = size; i < size2; i++) {
            ModifierChainWalker modifierChainWalker = (ModifierChainWalker) arrayList.get(i);
            if (!modifierChainWalker.isLookaheadRoot()) {
                translationStore.merge(modifierChainWalker.state);
                modifierChainWalker.addLookaheadChildren(arrayList, translationStore);
            }
        }
    }

    /**
     * A clearing walker yields DefaultValue.INSTANCE unless includeCleared is set. A lookahead
     * root returns only the nested roots gathered by collectLookaheadChildren and ignores
     * includeExtras. Any other walker returns its direct children plus, when includeExtras holds,
     * the marker and label children.
     */
    public final List getChildren(boolean includeCleared, boolean includeExtras) {
        if (!includeCleared && this.state.clearing) {
            return DefaultValue.INSTANCE;
        }
        ArrayList arrayList = new ArrayList();
        if (isLookaheadRoot()) {
            ArrayList arrayList2 = new ArrayList();
            collectLookaheadChildren(arrayList, arrayList2);
            return arrayList2;
        }
        return collectChildrenInto(arrayList, includeExtras);
    }

    /**
     * For a non-root the returned store is this walker's own state object. A root instead merges
     * its descendants into the result of state.copy(), not into state.
     */
    public final TranslationStore getLookaheadState() {
        if (!isLookaheadRoot()) {
            return this.state;
        }
        TranslationStore copy = this.state.copy();
        addLookaheadChildren(new ArrayList(), copy);
        return copy;
    }

    /**
     * Walks up through findLookaheadRoot. If that ancestor's chain holds an enabled
     * SemanticsController with a coordinator, its boundsOf(coordinator, true) is returned.
     * Otherwise the search repeats on the next ancestor, ending with FocusBounds.EMPTY once none
     * is left.
     */
    public final FocusBounds measureDelegate(BringIntoViewNode coordinator) {
        ModifierChainWalker findLookaheadRoot = findLookaheadRoot();
        if (findLookaheadRoot == null) {
            return FocusBounds.EMPTY;
        }
        BaseController node = (BaseController) findLookaheadRoot.layoutNode.nodes.head;
        BringIntoViewNode delegateCoordinator = null;
        BaseController baseController;
        // Labeled block: break search leaves baseController holding the first enabled
        // SemanticsController in chain order; falling out of the loops sets it to null.
        search:
        {
            // aggregateChildKindSet shows whether this node or any later chain node has bit 8, so
            // the chain is skipped entirely or left early once nothing further can match.
            if ((node.aggregateChildKindSet & 8) != 0) {
                for (; node != null; node = node.child) {
                    if ((node.kindSet & 8) != 0) {
                        baseController = node;
                        NodeList stack = null;
                        while (baseController != null) {
                            if (baseController instanceof SemanticsController) {
                                if (((SemanticsController) baseController).isEnabled()) {
                                    break search;
                                }
                            } else if ((baseController.kindSet & 8) != 0 && baseController instanceof DelegatingNode) {
                                BaseController baseController2 = ((DelegatingNode) baseController).delegate;
                                int i = 0;
                                for (; baseController2 != null; baseController2 = baseController2.child) {
                                    if ((baseController2.kindSet & 8) != 0) {
                                        if (++i == 1) {
                                            baseController = baseController2;
                                        } else {
                                            if (stack == null) {
                                                stack = new NodeList(new BaseController[16]);
                                            }
                                            if (baseController != null) {
                                                stack.add(baseController);
                                                baseController = null;
                                            }
                                            stack.add(baseController2);
                                        }
                                    }
                                }
                                if (i == 1) {
                                    continue;
                                }
                            }
                            // Takes the next pending node from the stack through Composable.pop
                            // after a dead end or a multi-delegate expansion.
                            baseController = Composable.pop(stack);
                        }
                    }
                    if ((node.aggregateChildKindSet & 8) == 0) {
                        break;
                    }
                }
            }
            baseController = null;
        }
        SemanticsController delegateNode = (SemanticsController) baseController;
        if (delegateNode != null) {
            delegateCoordinator = Composable.requireCoordinator(delegateNode, 8);
        }
        if (delegateCoordinator == null) {
            // The found ancestor has no usable delegate coordinator, so the search continues with
            // its own lookahead root.
            return findLookaheadRoot.measureDelegate(coordinator);
        }
        return delegateCoordinator.boundsOf(coordinator, true);
    }

    /**
     * A synthetic child answers with its parent. Otherwise, in lookahead mode, the nearest
     * ancestor whose configuration merges is preferred. If none is found, or lookahead is off, the
     * nearest ancestor with kind bit 8 is used; null means the top of the tree was reached.
     */
    public final ModifierChainWalker findLookaheadRoot() {
        ModifierChainWalker modifierChainWalker = this.parent;
        if (modifierChainWalker != null) {
            return modifierChainWalker;
        }
        LayoutNode layoutNode = this.layoutNode;
        boolean lookahead = this.lookahead;
        LayoutNode found;
        search:
        {
            if (lookahead) {
                for (found = layoutNode.getParent(); found != null; found = found.getParent()) {
                    TranslationStore configuration = found.getConfiguration();
                    if (configuration != null && configuration.merging) {
                        break search;
                    }
                }
            }
            found = null;
        }
        if (found == null) {
            found = layoutNode.getParent();
            while (true) {
                if (found == null) {
                    break;
                }
                if (found.nodes.has(8)) {
                    break;
                }
                found = found.getParent();
            }
        }
        if (found == null) {
            return null;
        }
        return create(found, lookahead);
    }

    /**
     * Without merging, returns the first enabled SemanticsController in depth-first chain order,
     * or null. With merging, an enabled one that merges descendants wins at once; otherwise the
     * first enabled one seen is returned. In both modes a SemanticsController is not expanded as a
     * delegating node, so its delegates are never searched.
     */
    public final SemanticsController findFirstDelegateNode() {
        boolean merging = this.state.merging;
        LayoutNode layoutNode = this.layoutNode;
        if (!merging) {
            BaseController baseController = (BaseController) layoutNode.nodes.head;
            if ((baseController.aggregateChildKindSet & 8) != 0) {
                for (; baseController != null; baseController = baseController.child) {
                    if ((baseController.kindSet & 8) != 0) {
                        BaseController baseController3 = baseController;
                        NodeList stack = null;
                        while (baseController3 != null) {
                            if (baseController3 instanceof SemanticsController) {
                                if (((SemanticsController) baseController3).isEnabled()) {
                                    return (SemanticsController) baseController3;
                                }
                            } else if ((baseController3.kindSet & 8) != 0 && baseController3 instanceof DelegatingNode) {
                                BaseController baseController4 = ((DelegatingNode) baseController3).delegate;
                                int i = 0;
                                for (; baseController4 != null; baseController4 = baseController4.child) {
                                    if ((baseController4.kindSet & 8) != 0) {
                                        if (++i == 1) {
                                            baseController3 = baseController4;
                                        } else {
                                            if (stack == null) {
                                                stack = new NodeList(new BaseController[16]);
                                            }
                                            if (baseController3 != null) {
                                                stack.add(baseController3);
                                                baseController3 = null;
                                            }
                                            stack.add(baseController4);
                                        }
                                    }
                                }
                                if (i == 1) {
                                    continue;
                                }
                            }
                            baseController3 = Composable.pop(stack);
                        }
                    }
                    if ((baseController.aggregateChildKindSet & 8) == 0) {
                        break;
                    }
                }
            }
            return null;
        }
        BaseController baseController5 = (BaseController) layoutNode.nodes.head;
        if ((baseController5.aggregateChildKindSet & 8) == 0) {
            return null;
        }
        SemanticsController delegateNode = null;
        for (; baseController5 != null; baseController5 = baseController5.child) {
            if ((baseController5.kindSet & 8) != 0) {
                BaseController baseController6 = baseController5;
                NodeList stack = null;
                while (baseController6 != null) {
                    // Stays true only for nodes that are not a SemanticsController, which keeps
                    // the delegates of a SemanticsController out of the search.
                    boolean descend = true;
                    if (baseController6 instanceof SemanticsController) {
                        SemanticsController candidate = (SemanticsController) baseController6;
                        if (candidate.isEnabled()) {
                            if (candidate.mergesDescendants()) {
                                return candidate;
                            }
                            if (delegateNode == null) {
                                delegateNode = candidate;
                            }
                        }
                        descend = false;
                    }
                    if (descend && (baseController6.kindSet & 8) != 0 && baseController6 instanceof DelegatingNode) {
                        BaseController baseController7 = ((DelegatingNode) baseController6).delegate;
                        int i2 = 0;
                        for (; baseController7 != null; baseController7 = baseController7.child) {
                            if ((baseController7.kindSet & 8) != 0) {
                                if (++i2 == 1) {
                                    baseController6 = baseController7;
                                } else {
                                    if (stack == null) {
                                        stack = new NodeList(new BaseController[16]);
                                    }
                                    if (baseController6 != null) {
                                        stack.add(baseController6);
                                        baseController6 = null;
                                    }
                                    stack.add(baseController7);
                                }
                            }
                        }
                        if (i2 == 1) {
                            continue;
                        }
                    }
                    baseController6 = Composable.pop(stack);
                }
            }
            if ((baseController5.aggregateChildKindSet & 8) == 0) {
                break;
            }
        }
        return delegateNode;
    }

    /**
     * Synthetic children have no children of their own. Extras are added only when state merges
     * and at least one real child was found. A marker child goes last, and the first string of
     * LABELS, if any, becomes a TextEntry child at index 0. For children [A, B] with a marker and
     * labels [x, y], the result is [x, A, B, marker].
     */
    public final List collectChildrenInto(ArrayList arrayList, boolean includeExtras) {
        if (hasParent()) {
            return DefaultValue.INSTANCE;
        }
        collectNodes(this.layoutNode, arrayList);
        if (includeExtras) {
            TranslationStore translationStore = this.state;
            MutableScatterMap hashTableStorage = translationStore.props;
            SemanticsPropertyKey key = TranslationFields.MARKER;
            Object defaultValue = hashTableStorage.get(key);
            Marker marker = (Marker) (defaultValue == null ? null : defaultValue);
            if (marker != null && translationStore.merging && !arrayList.isEmpty()) {
                arrayList.add(createChild(marker, new Tag(marker)));
            }
            SemanticsPropertyKey key2 = TranslationFields.LABELS;
            if (hashTableStorage.contains(key2) && !arrayList.isEmpty() && translationStore.merging) {
                Object defaultValue2 = hashTableStorage.get(key2);
                List list = (List) (defaultValue2 == null ? null : defaultValue2);
                String str = list != null ? (String) CollectionUtils.firstOrNull(list) : null;
                if (str != null) {
                    arrayList.add(0, createChild(null, new TextEntry(str, (byte) 4)));
                }
            }
        }
        return arrayList;
    }

    public final ModifierChainWalker createChild(Marker marker, Function1 function1) {
        TranslationStore translationStore = new TranslationStore();
        translationStore.merging = false;
        translationStore.clearing = false;
        function1.invoke(translationStore);
        // The store starts with merging and clearing off and is then filled by function1, which
        // also becomes the head through ActionAdapter. The id is offset from depth: with depth 42,
        // a marker child gets 1000000042 and a label child 2000000042.
        ModifierChainWalker child = new ModifierChainWalker(new ActionAdapter(function1), false, new LayoutNode(this.depth + (marker != null ? 1000000000 : 2000000000), true), translationStore);
        child.parent = this;
        return child;
    }

    /** The walker of layoutNode: its first semantics node and its semantics (Compose's LayoutNode.SemanticsNode). */
    public static final ModifierChainWalker create(LayoutNode layoutNode, boolean mergingEnabled) {
        BaseController head = layoutNode.nodes.head;
        // Skips leading chain nodes without bit 8; a chain with none throws instead of building a
        // walker with no head.
        while (head != null && (head.kindSet & 8) == 0) {
            head = head.child;
        }
        if (head == null) {
            throw new IllegalStateException("The layout has no semantics node");
        }
        return new ModifierChainWalker(head, mergingEnabled, layoutNode, layoutNode.getConfiguration());
    }
}
