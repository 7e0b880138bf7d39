package unnamed;

/**
 * A child that a layout copy can ask for its intrinsic sizes and measure under packed constraints
 * (the first commit's form of Compose's Measurable).
 */
public interface MeasurableNode {
    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int maxIntrinsicHeight(int width);

    LayoutNode2 measure(long constraints);

    Object getParentData();
}
