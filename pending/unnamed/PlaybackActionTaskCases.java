package unnamed;

import kotlin.jvm.functions.Function1;

// PlaybackActionTask kind 0 (placing the slot layout's children) with the constructor that fixes it, moved unchanged:
// only MeasurePolicyImpl, which no file builds, makes this kind.
public final class PlaybackActionTaskCases implements Function1 {

    public final byte kind;

    public final Object items;

    public final Object owner;

    public final Object label;

    public final Object filter;

    public final Object mapper;

    public final Object handler;

    public final Object sink;

    public final int height;

    /**
     * Sets kind 0. Here label holds the PlacementOffsets, not text, and the seven arguments map to
     * fields in a different order than in the list constructor.
     */
    public PlaybackActionTaskCases(LayoutNode2 first, LayoutNode2 second, PlacementOffsets offsets, LayoutNode2 third, LayoutNode2 fourth, LayoutNode2 fifth, LayoutNode2 last, int height) {
        this.kind = (byte) 0;
        this.items = first;
        this.owner = second;
        this.label = offsets;
        this.filter = third;
        this.mapper = fourth;
        this.handler = fifth;
        this.sink = last;
        this.height = height;
    }

    @Override
    public final Object invoke(Object arg) {
        byte kind = this.kind;
        Unit unit = Unit.VALUE;
        Object label = this.label;
        Object sink = this.sink;
        Object handler = this.handler;
        Object mapper = this.mapper;
        Object filter = this.filter;
        Object owner = this.owner;
        Object items = this.items;
        switch (kind) {
            case 0:
                LayoutNode2 first = (LayoutNode2) items;
                LayoutNode2 second = (LayoutNode2) owner;
                PlacementOffsets offsets = (PlacementOffsets) label;
                LayoutNode2 third = (LayoutNode2) filter;
                LayoutNode2 fourth = (LayoutNode2) mapper;
                LayoutNode2 fifth = (LayoutNode2) handler;
                LayoutNode2 last = (LayoutNode2) sink;
                PlaceScope scope = (PlaceScope) arg;
                // Throws NullPointerException on a null argument before anything is placed.
                scope.getClass();
                // Every slot may be null; a missing child is skipped and the other children keep
                // their own offsets.
                if (first != null) {
                    PlaceScope.placeChild(scope, first, 0, 0);
                }
                if (second != null) {
                    PlaceScope.placeChild(scope, second, 0, offsets.secondTop);
                }
                if (third != null) {
                    // Only the third child gets a horizontal offset. All the others sit at x 0.
                    PlaceScope.placeChild(scope, third, offsets.thirdLeft, offsets.thirdTop);
                }
                if (fourth != null) {
                    PlaceScope.placeChild(scope, fourth, 0, offsets.fourthTop);
                }
                if (fifth != null) {
                    PlaceScope.placeChild(scope, fifth, 0, offsets.fifthTop);
                }
                // The last child is placed only when alignLastToBottom is set, with its bottom on
                // this.height. For example, height 200 and measuredHeight 40 give y 160.
                if (offsets.alignLastToBottom && last != null) {
                    PlaceScope.placeChild(scope, last, 0, this.height - last.measuredHeight);
                }
                return unit;
        }
        return unit;
    }
}
