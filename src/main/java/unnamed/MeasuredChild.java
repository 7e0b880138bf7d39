package unnamed;

/**
 * A child of the first commit's row/column and flow layout copies: one of its placeables
 * (LayoutNode2) that also answers its intrinsic main-axis size for a cross size and its cross size
 * for a main size.
 */
public abstract class MeasuredChild extends LayoutNode2 {
    public abstract int intrinsicMainSize(int crossSize);

    public abstract int intrinsicCrossSize(int mainSize);
}
