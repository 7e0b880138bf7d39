package unnamed;

/**
 * The one-dimensional (next/previous) focus search of the first commit's copy of Compose UI's
 * focus code, moved out of FocusSearch (its callers are only each other and FocusDismissPredicate).
 */
public abstract class OneDimensionalFocusSearch {
    /**
     * Direction 1 searches forward and 2 backward. Any other value is logged and returns false.
     */
    public static final boolean searchFocusOneDimension(Flag flag, int direction, FocusAction action) {
        if (direction == 1) {
            return searchFocusForward(flag, action);
        }
        if (direction == 2) {
            return searchReverseOrder(flag, action);
        }
        ErrorLog.l("This function should only be used for 1-D focus search");
        return false;
    }

    /**
     * Collects the nearest Flag nodes below flag, sorts them with FOCUS_TREE and tries them from
     * last to first. A collected node's own subtree is not scanned here; that is left to
     * searchReverseOrder on that node.
     */
    public static final boolean searchChildrenReverse(Flag flag, FocusAction focusAction) {
        Object[] children = new Flag[16];
        if (!flag.l.y) { Log2.b("visitChildren called on an unattached node"); }
        NodeVector nodeVector = new NodeVector(new BaseRenderNode[16]);
        BaseRenderNode head = flag.l;
        BaseRenderNode firstChild = head.q;
        if (firstChild == null) {
            la0.d(nodeVector, head);
        } else {
            nodeVector.b(firstChild);
        }
        int count = 0;
        while (true) {
            int size = nodeVector.n;
            if (size == 0) {
                break;
            }
            size--;
            BaseRenderNode node = (BaseRenderNode) nodeVector.k(size);
            if ((node.o & 1024) == 0) {
                la0.d(nodeVector, node);
                continue;
            }
            for (; node != null; node = node.q) {
                if ((node.n & 1024) != 0) {
                    NodeVector delegates = null;
                    while (node != null) {
                        if (node instanceof Flag) {
                            Flag child = (Flag) node;
                            int next = count + 1;
                            if (children.length < next) {
                                int length = children.length;
                                // Capacity at least doubles, so each added child costs amortized
                                // constant time.
                                Object[] grown = new Object[Math.max(next, length * 2)];
                                System.arraycopy(children, 0, grown, 0, length);
                                children = grown;
                            }
                            children[count] = child;
                            count = next;
                        } else if ((node.n & 1024) != 0 && node instanceof ModifierElementBase) {
                            BaseRenderNode delegate = ((ModifierElementBase) node).A;
                            int matches = 0;
                            for (; delegate != null; delegate = delegate.q) {
                                if ((delegate.n & 1024) != 0) {
                                    if (++matches == 1) {
                                        node = delegate;
                                    } else {
                                        if (delegates == null) { delegates = new NodeVector(new BaseRenderNode[16]); }
                                        if (node != null) {
                                            delegates.b(node);
                                            node = null;
                                        }
                                        delegates.b(delegate);
                                    }
                                }
                            }
                            if (matches == 1) {
                                continue;
                            }
                        }
                        node = la0.E(delegates);
                    }
                    break;
                }
            }
        }
        Arrays.sort(children, 0, count, SortComparatorFocusCases.FOCUS_TREE);
        int last = count - 1;
        if (last < children.length) {
            for (; last >= 0; last--) {
                Flag child = (Flag) children[last];
                if (Closer.G(child) && searchReverseOrder(child, focusAction)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static final boolean searchChildrenForward(Flag flag, FocusAction focusAction) {
        Object[] children = new Flag[16];
        if (!flag.l.y) { Log2.b("visitChildren called on an unattached node"); }
        NodeVector nodeVector = new NodeVector(new BaseRenderNode[16]);
        BaseRenderNode head = flag.l;
        BaseRenderNode firstChild = head.q;
        if (firstChild == null) {
            la0.d(nodeVector, head);
        } else {
            nodeVector.b(firstChild);
        }
        int count = 0;
        while (true) {
            int size = nodeVector.n;
            if (size == 0) {
                break;
            }
            size--;
            BaseRenderNode node = (BaseRenderNode) nodeVector.k(size);
            if ((node.o & 1024) == 0) {
                la0.d(nodeVector, node);
                continue;
            }
            for (; node != null; node = node.q) {
                if ((node.n & 1024) != 0) {
                    NodeVector delegates = null;
                    while (node != null) {
                        if (node instanceof Flag) {
                            Flag child = (Flag) node;
                            int next = count + 1;
                            if (children.length < next) {
                                int length = children.length;
                                Object[] grown = new Object[Math.max(next, length * 2)];
                                System.arraycopy(children, 0, grown, 0, length);
                                children = grown;
                            }
                            children[count] = child;
                            count = next;
                        } else if ((node.n & 1024) != 0 && node instanceof ModifierElementBase) {
                            BaseRenderNode delegate = ((ModifierElementBase) node).A;
                            int matches = 0;
                            for (; delegate != null; delegate = delegate.q) {
                                if ((delegate.n & 1024) != 0) {
                                    if (++matches == 1) {
                                        node = delegate;
                                    } else {
                                        if (delegates == null) { delegates = new NodeVector(new BaseRenderNode[16]); }
                                        if (node != null) {
                                            delegates.b(node);
                                            node = null;
                                        }
                                        delegates.b(delegate);
                                    }
                                }
                            }
                            if (matches == 1) {
                                continue;
                            }
                        }
                        node = la0.E(delegates);
                    }
                    break;
                }
            }
        }
        Arrays.sort(children, 0, count, SortComparatorFocusCases.FOCUS_TREE);
        // Children are tried in ascending sorted order, and the first that accepts ends the
        // search.
        for (int i = 0; i < count; i++) {
            Flag child = (Flag) children[i];
            if (Closer.G(child) && searchFocusForward(child, focusAction)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Moves focus from flag2 to the next child of flag in the given direction. Only children past
     * flag2 in that direction are tried; flag2 and those before it are skipped. flag must be
     * ActiveParent; otherwise the call is logged and returns false.
     */
    public static final boolean searchFocusParent(Flag flag, Flag flag2, int direction, FocusAction focusAction) {
        if (flag.O0() == sa1.ActiveParent) {
            Object[] children = new Flag[16];
            if (!flag.l.y) { Log2.b("visitChildren called on an unattached node"); }
            NodeVector nodeVector = new NodeVector(new BaseRenderNode[16]);
            BaseRenderNode head = flag.l;
            BaseRenderNode firstChild = head.q;
            if (firstChild == null) {
                la0.d(nodeVector, head);
            } else {
                nodeVector.b(firstChild);
            }
            int count = 0;
            while (true) {
                int size = nodeVector.n;
                if (size == 0) {
                    break;
                }
                size--;
                BaseRenderNode node = (BaseRenderNode) nodeVector.k(size);
                if ((node.o & 1024) == 0) {
                    la0.d(nodeVector, node);
                    continue;
                }
                for (; node != null; node = node.q) {
                    if ((node.n & 1024) != 0) {
                        NodeVector delegates = null;
                        while (node != null) {
                            if (node instanceof Flag) {
                                Flag child = (Flag) node;
                                int next = count + 1;
                                if (children.length < next) {
                                    int length = children.length;
                                    Object[] grown = new Object[Math.max(next, length * 2)];
                                    System.arraycopy(children, 0, grown, 0, length);
                                    children = grown;
                                }
                                children[count] = child;
                                count = next;
                            } else if ((node.n & 1024) != 0 && node instanceof ModifierElementBase) {
                                BaseRenderNode delegate = ((ModifierElementBase) node).A;
                                int matches = 0;
                                for (; delegate != null; delegate = delegate.q) {
                                    if ((delegate.n & 1024) != 0) {
                                        if (++matches == 1) {
                                            node = delegate;
                                        } else {
                                            if (delegates == null) { delegates = new NodeVector(new BaseRenderNode[16]); }
                                            if (node != null) {
                                                delegates.b(node);
                                                node = null;
                                            }
                                            delegates.b(delegate);
                                        }
                                    }
                                }
                                if (matches == 1) {
                                    continue;
                                }
                            }
                            node = la0.E(delegates);
                        }
                        break;
                    }
                }
            }
            Arrays.sort(children, 0, count, SortComparatorFocusCases.FOCUS_TREE);
            if (direction != 1) {
                if (direction != 2) {
                    ErrorLog.l("This function should only be used for 1-D focus search");
                    return false;
                }
                px1 range = RememberUtil.u(0, count);
                int first = range.l;
                int last = range.m;
                if (first <= last) {
                    boolean passed = false;
                    while (true) {
                        if (passed) {
                            Flag candidate = (Flag) children[last];
                            if (Closer.G(candidate) && searchReverseOrder(candidate, focusAction)) {
                                return true;
                            }
                        }
                        if (CoroutineUtilsKt.equalsNullSafe(children[last], flag2)) {
                            passed = true;
                        }
                        if (last == first) {
                            break;
                        }
                        last--;
                    }
                }
            } else {
                px1 range = RememberUtil.u(0, count);
                int first = range.l;
                int last = range.m;
                if (first <= last) {
                    boolean passed = false;
                    while (true) {
                        if (passed) {
                            Flag candidate = (Flag) children[first];
                            if (Closer.G(candidate) && searchFocusForward(candidate, focusAction)) {
                                return true;
                            }
                        }
                        if (CoroutineUtilsKt.equalsNullSafe(children[first], flag2)) {
                            passed = true;
                        }
                        if (first == last) {
                            break;
                        }
                        first++;
                    }
                }
            }
            // When searching backward with no sibling accepting and flag.L0().a set, focusAction
            // is applied to flag itself. That happens only if a Flag ancestor exists above it.
            if (direction != 1 && flag.L0().a) {
                if (!flag.l.y) {
                    Log2.b("visitAncestors called on an unattached node");
                }
                BaseRenderNode ancestor = flag.l.p;
                ViewNode layoutNode = la0.K(flag);
                BaseRenderNode found = null;
                // Climbs toward the root, scanning each layout node's chain, and stops at the
                // first Flag found.
                search: while (layoutNode != null) {
                    if ((((BaseRenderNode) layoutNode.R.g).o & 1024) != 0) {
                        for (; ancestor != null; ancestor = ancestor.p) {
                            if ((ancestor.n & 1024) != 0) {
                                BaseRenderNode node = ancestor;
                                NodeVector delegates = null;
                                while (node != null) {
                                    if (node instanceof Flag) {
                                        found = node;
                                        break search;
                                    }
                                    if ((node.n & 1024) != 0 && node instanceof ModifierElementBase) {
                                        BaseRenderNode delegate = ((ModifierElementBase) node).A;
                                        int matches = 0;
                                        for (; delegate != null; delegate = delegate.q) {
                                            if ((delegate.n & 1024) != 0) {
                                                if (++matches == 1) {
                                                    node = delegate;
                                                } else {
                                                    if (delegates == null) { delegates = new NodeVector(new BaseRenderNode[16]); }
                                                    if (node != null) {
                                                        delegates.b(node);
                                                        node = null;
                                                    }
                                                    delegates.b(delegate);
                                                }
                                            }
                                        }
                                        if (matches == 1) {
                                            continue;
                                        }
                                    }
                                    node = la0.E(delegates);
                                }
                            }
                        }
                    }
                    layoutNode = layoutNode.u();
                    if (layoutNode != null) {
                        ModifierChain chain = layoutNode.R;
                        if (chain != null) {
                            ancestor = (Checks) chain.f;
                            continue;
                        }
                    }
                    ancestor = null;
                }
                if (found == null) {
                    return false;
                }
                return ((Boolean) focusAction.a(flag)).booleanValue();
            }
            return false;
        }
        ErrorLog.l("This function should only be used within a parent that has focus.");
        return false;
    }

    /**
     * Backward search visits children before the node. For ordinal 3 the node is offered to
     * focusAction only after all its children declined.
     */
    public static final boolean searchReverseOrder(Flag flag, FocusAction focusAction) {
        int ordinal = flag.O0().ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                Flag focusedChild = Closer.B(flag);
                if (focusedChild != null) {
                    int childOrdinal = focusedChild.O0().ordinal();
                    if (childOrdinal != 0) {
                        if (childOrdinal == 1) {
                            // A focused child that is itself ActiveParent is searched first, then
                            // its siblings, and finally the child itself is offered.
                            return searchReverseOrder(focusedChild, focusAction) || searchSiblings(flag, focusedChild, 2, focusAction)
                                    || focusedChild.L0().a && ((Boolean) focusAction.a(focusedChild)).booleanValue();
                        }
                        if (childOrdinal != 2) {
                            if (childOrdinal != 3) {
                                Errors.e();
                                return false;
                            }
                            ErrorLog.l("ActiveParent must have a focusedChild");
                            return false;
                        }
                    }
                    return searchSiblings(flag, focusedChild, 2, focusAction);
                }
                ErrorLog.l("ActiveParent must have a focusedChild");
                return false;
            }
            if (ordinal != 2) {
                if (ordinal != 3) {
                    Errors.e();
                    return false;
                }
                return searchChildrenReverse(flag, focusAction) || (flag.L0().a ? ((Boolean) focusAction.a(flag)).booleanValue() : false);
            }
        }
        return searchChildrenReverse(flag, focusAction);
    }

    /**
     * Forward search offers the node before its children. For ordinal 3 with L0().a set,
     * focusAction decides alone and the children are not searched.
     */
    public static final boolean searchFocusForward(Flag flag, FocusAction focusAction) {
        int ordinal = flag.O0().ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                Flag focusedChild = Closer.B(flag);
                if (focusedChild != null) {
                    return searchFocusForward(focusedChild, focusAction) || searchSiblings(flag, focusedChild, 1, focusAction);
                }
                ErrorLog.l("ActiveParent must have a focusedChild");
                return false;
            }
            if (ordinal != 2) {
                if (ordinal == 3) {
                    if (flag.L0().a) {
                        return ((Boolean) focusAction.a(flag)).booleanValue();
                    }
                    return searchChildrenForward(flag, focusAction);
                }
                Errors.e();
                return false;
            }
        }
        return searchChildrenForward(flag, focusAction);
    }

    /**
     * Sibling search within flag comes first. Only when it fails is FocusSearch.K asked, and a
     * null answer counts as false.
     */
    public static final boolean searchSiblings(Flag flag, Flag flag2, int direction, FocusAction focusAction) {
        if (searchFocusParent(flag, flag2, direction, focusAction)) {
            return true;
        }
        Flag focused = ((FocusOwnerHolder) ((q7) la0.L(flag)).getFocusOwner()).f();
        Boolean result = (Boolean) FocusSearch.K(flag, direction, new FocusDismissPredicate(focused, flag, flag2, direction, focusAction));
        if (result != null) {
            return result.booleanValue();
        }
        return false;
    }
}
