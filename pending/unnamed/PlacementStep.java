/*
 * Places one run of measured children, from startIndex up to but not including endIndex, through
 * the Message passed to invoke. Main-axis positions come from mainAxisPositions, counted from zero
 * within the run. Cross-axis positions come from each child's own alignment, or the layout's
 * default when it has none, shifted by an optional base offset.
 */
package unnamed;


import kotlin.jvm.functions.Function1;
public final class PlacementStep implements Function1 {
    /**
     * Optional; when non-null, offsets[offsetIndex] is added to every cross position in the run,
     * and otherwise the shift is 0.
     */
    public final int[] offsets;
    public final int offsetIndex;
    public final int startIndex;
    public final int endIndex;
    public final MeasuredChild[] children;
    public final Layout layout;
    public final int crossAxisLayoutSize;
    public final AxisDirection direction;
    public final int beforeCrossAxisAlignmentLine;
    /**
     * Indexed relative to startIndex, so it needs at least endIndex - startIndex entries.
     */
    public final int[] mainAxisPositions;

    public PlacementStep(int[] offsets, int offsetIndex, int startIndex, int endIndex, MeasuredChild[] children,
            Layout layout, int crossAxisLayoutSize, AxisDirection direction, int beforeCrossAxisAlignmentLine,
            int[] mainAxisPositions) {
        this.offsets = offsets;
        this.offsetIndex = offsetIndex;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.children = children;
        this.layout = layout;
        this.crossAxisLayoutSize = crossAxisLayoutSize;
        this.direction = direction;
        this.beforeCrossAxisAlignmentLine = beforeCrossAxisAlignmentLine;
        this.mainAxisPositions = mainAxisPositions;
    }

    @Override
    public final Object invoke(Object obj) {
        Message message = (Message) obj;
        int[] offsets = this.offsets;
        int baseOffset = offsets != null ? offsets[offsetIndex] : 0;
        int index;
        int start = index = this.startIndex;
        for (; index < this.endIndex; index++) {
            MeasuredChild child = children[index];
            Object parentData = child.getParentData();
            LayoutInfo layoutInfo;
            if (parentData instanceof LayoutInfo) {
                layoutInfo = (LayoutInfo) parentData;
            } else {
                layoutInfo = null;
            }
            MathUtils alignment;
            // A child whose parent data is not a LayoutInfo, or whose LayoutInfo has no alignment,
            // uses the layout's cross alignment.
            if (layoutInfo == null || (alignment = layoutInfo.alignment) == null) {
                alignment = layout.crossAlignment;
            }
            int crossSize = child.getCrossSize();
            // The base offset is added after alignment: if align returns 30 and
            // offsets[offsetIndex] is 12, the child is placed at 42.
            int crossPosition = alignment.align(crossAxisLayoutSize, crossSize, direction, child,
                    beforeCrossAxisAlignmentLine) + baseOffset;
            // With startIndex 3, child 3 takes mainAxisPositions[0] and child 4 takes
            // mainAxisPositions[1].
            Message.place(message, child, mainAxisPositions[index - start], crossPosition);
        }
        return Unit.INSTANCE;
    }
}
