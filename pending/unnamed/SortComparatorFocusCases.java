package unnamed;
import kotlin.Pair;

import java.util.Comparator;

// SortComparator kinds 0-3 with the four constants that build them (FOCUS_TREE, BOUNDS_ASC, BOUNDS_DESC,
// SIZE_ORDER), moved unchanged: only OneDimensionalFocusSearch and FragmentOrder read them, and no
// start-cycle file reaches those two.
public final class SortComparatorFocusCases implements Comparator {
    public static final SortComparatorFocusCases FOCUS_TREE = new SortComparatorFocusCases((byte) 0);
    public static final SortComparatorFocusCases BOUNDS_ASC = new SortComparatorFocusCases((byte) 1);
    public static final SortComparatorFocusCases BOUNDS_DESC = new SortComparatorFocusCases((byte) 2);
    public static final SortComparatorFocusCases SIZE_ORDER = new SortComparatorFocusCases((byte) 3);
    public final byte kind;

    public SortComparatorFocusCases(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object left, Object right) {
        byte kind = this.kind;
        int minusOne = -1;
        int one = 1;
        switch (kind) {
            case 0:
            {
                xa1 leftTarget = (xa1) left;
                xa1 rightTarget = (xa1) right;
                // Targets that pass tq.G come before those that don't; when neither passes, they
                // compare equal.
                if (tq.G(leftTarget) && tq.G(rightTarget)) {
                    f42 leftNode = la0.K(leftTarget);
                    f42 rightNode = la0.K(rightTarget);
                    // The same node on both sides compares equal without building any paths.
                    if (!CoreUtils.areEqual(leftNode, rightNode)) {
                        // Paths from the root down to each node, compared until they diverge.
                        Object[] leftPath = new f42[16];
                        int count = 0;
                        // Each ancestor is inserted at index 0, so the finished path runs from the
                        // root at 0 down to the node itself. The array doubles once its 16 slots
                        // are full.
                        for (; leftNode != null; leftNode = leftNode.u()) {
                            int next = count + 1;
                            if (leftPath.length < next) {
                                int length = leftPath.length;
                                Object[] grown = new Object[Math.max(next, length * 2)];
                                System.arraycopy(leftPath, 0, grown, 0, length);
                                leftPath = grown;
                            }
                            if (count != 0) {
                                System.arraycopy(leftPath, 0, leftPath, 0 + 1, count + 0);
                            }
                            leftPath[0] = leftNode;
                            count++;
                        }
                        Object[] rightPath = new f42[16];
                        int count1 = 0;
                        for (; rightNode != null; rightNode = rightNode.u()) {
                            int next1 = count1 + 1;
                            if (rightPath.length < next1) {
                                int length = rightPath.length;
                                Object[] grown = new Object[Math.max(next1, length * 2)];
                                System.arraycopy(rightPath, 0, grown, 0, length);
                                rightPath = grown;
                            }
                            if (count1 != 0) {
                                System.arraycopy(rightPath, 0, rightPath, 0 + 1, count1 + 0);
                            }
                            rightPath[0] = rightNode;
                            count1++;
                        }
                        // The paths are compared up to the shorter length, and the first differing
                        // entries are ordered by their v() values. If one node is an ancestor of
                        // the other, no difference is found and uz0.l is reached.
                        int min = Math.min(count - 1, count1 - 1);
                        if (min >= 0) {
                            int index = 0;
                            while (true) {
                                if (!CoreUtils.areEqual(leftPath[index], rightPath[index])) {
                                    return ly1.t(((f42) leftPath[index]).v(), ((f42) rightPath[index]).v());
                                }
                                if (index == min) {
                                    break;
                                }
                                index++;
                            }
                        }
                        uz0.l("Could not find a common ancestor between the two FocusModifiers.");
                    }
                } else {
                    if (tq.G(leftTarget)) {
                        return minusOne;
                    }
                    if (tq.G(rightTarget)) {
                        return 1;
                    }
                }
                return 0;
            }
            case 1:
            {
                v24 leftItem = (v24) left;
                v24 rightItem = (v24) right;
                sp3 leftBounds = leftItem.h();
                sp3 rightBounds = rightItem.h();
                // Kind 1 orders by a, then b, then d, then c, all ascending.
                int compare = Float.compare(leftBounds.a, rightBounds.a);
                if (compare == 0) {
                    compare = Float.compare(leftBounds.b, rightBounds.b);
                    if (compare == 0) {
                        compare = Float.compare(leftBounds.d, rightBounds.d);
                        if (compare == 0) {
                            compare = Float.compare(leftBounds.c, rightBounds.c);
                        }
                    }
                }
                return compare;
            }
            case 2:
            {
                v24 leftItem = (v24) left;
                v24 rightItem = (v24) right;
                sp3 leftBounds = leftItem.h();
                sp3 rightBounds = rightItem.h();
                // Kind 2 orders by c descending, then b and d ascending, then a descending.
                int compare = Float.compare(rightBounds.c, leftBounds.c);
                if (compare == 0) {
                    compare = Float.compare(leftBounds.b, rightBounds.b);
                    if (compare == 0) {
                        compare = Float.compare(leftBounds.d, rightBounds.d);
                        if (compare == 0) {
                            compare = Float.compare(rightBounds.a, leftBounds.a);
                        }
                    }
                }
                return compare;
            }
            case 3:
            {
                Pair leftPair = (Pair) left;
                Pair rightPair = (Pair) right;
                // Kind 3 uses the sp3 held in each pair's l: b first, then d.
                int compare = Float.compare(((sp3) leftPair.getFirst()).b, ((sp3) rightPair.getFirst()).b);
                return compare == 0 ? Float.compare(((sp3) leftPair.getFirst()).d, ((sp3) rightPair.getFirst()).d) : compare;
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
