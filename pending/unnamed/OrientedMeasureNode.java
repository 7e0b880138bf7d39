/*
 * Measures one child for scrolling along a single axis and reports how far it can scroll.
 * `measure` lets the child be unbounded along the scroll axis and clamps the node's own size to
 * the incoming maximums. The difference becomes the scroll range, which is written into the shared
 * `ScrollPositionState` together with the current position, viewport size and content size. That
 * same difference is handed to the placement action. The intrinsic queries pass through to the
 * child with the scroll axis left unbounded. `applySemantics` marks a traversal group and
 * publishes a scroll axis range under the key for the active orientation.
 */
package unnamed;
import androidx.compose.runtime.MutableIntState;

import kotlin.jvm.functions.Function1;

public final class OrientedMeasureNode extends BaseRenderNode implements MeasurableLayout, SemanticsProvider {
    public boolean vertical;
    public ScrollPositionState state;

    @Override
    public final LayoutResult measure(MeasureContext context, MeasurableChild measurable, long j) {
        int g;
        ScrollChecks.checkConstraints(j, this.vertical ? Orientation.Vertical : Orientation.Horizontal);
        if (this.vertical) {
            g = Integer.MAX_VALUE;
        } else {
            g = ConstraintsUtil.maxHeight(j);
        }
        // Vertical gives the child the parent's maximum width and unbounded height, and horizontal
        // does the reverse; both minimums are zero so the child can be smaller than the viewport.
        final LayoutNode2 placeable = measurable.measure(ConstraintsUtil.copy(j, 0, this.vertical ? ConstraintsUtil.maxWidth(j) : Integer.MAX_VALUE, 0, g, 5));
        // The node's own size is the child's size clamped to the parent's maximums, because the
        // child may exceed them along the scroll axis.
        int h = placeable.width;
        int h2 = ConstraintsUtil.maxWidth(j);
        if (h > h2) {
            h = h2;
        }
        int height = placeable.height;
        int g2 = ConstraintsUtil.maxHeight(j);
        if (height > g2) {
            height = g2;
        }
        // Overflow along the scroll axis; for example a vertical child 1500 high in a 600 maximum
        // gives a viewport of 600 and a range of 900.
        final int height2 = this.vertical ? placeable.height - height : placeable.width - h;
        final ScrollPositionState z = this.state;
        MutableIntState value = z.value;
        // The range is stored before the position is clamped, so readers never see a position
        // above the stored maximum for long.
        z.maxValue.setIntValue(height2);
        // Clamp the scroll value inside the current snapshot without recording the read.
        StateSnapshot snapshot = SnapshotOps.current();
        Function1 observer;
        if (snapshot != null) {
            observer = snapshot.getReadObserver();
        } else {
            observer = null;
        }
        StateSnapshot previous = SnapshotOps.makeCurrent(snapshot);
        try {
            // A position left over from larger content, such as 1000 when the range shrank to 900,
            // is pulled down to 900; smaller positions are kept.
            if (value.getIntValue() > height2) {
                value.setIntValue(height2);
            }
        } finally {
            // Runs even if the write throws, so the previous snapshot and its read observer are
            // always put back.
            SnapshotOps.restore(snapshot, previous, observer);
        }
        this.state.viewportSize.setIntValue(this.vertical ? height : h);
        this.state.contentSize.setIntValue(this.vertical ? placeable.height : placeable.width);
        // Cleared only after all size fields are written for this pass.
        this.state.dirty.setValue(Boolean.FALSE);
        // The layout takes the clamped size, and the placement action receives the overflow and
        // the child to place it.
        return context.layout(h, height, EmptyMap.INSTANCE, new PlacementAction((byte) 1, height2, this, placeable));
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, MeasurableChild measurable, int i) {
        if (!this.vertical) {
            i = Integer.MAX_VALUE;
        }
        return measurable.maxIntrinsicHeight(i);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, MeasurableChild measurable, int i) {
        if (this.vertical) {
            i = Integer.MAX_VALUE;
        }
        return measurable.maxIntrinsicWidth(i);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, MeasurableChild measurable, int i) {
        if (!this.vertical) {
            i = Integer.MAX_VALUE;
        }
        return measurable.minIntrinsicHeight(i);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, MeasurableChild measurable, int i) {
        if (this.vertical) {
            i = Integer.MAX_VALUE;
        }
        return measurable.minIntrinsicWidth(i);
    }

    @Override
    public final void applySemantics(Event config) {
        PropertyRef[] properties = SemanticsProps.properties;
        TranslationKey groupKey = TranslationFields.traversalGroup;
        PropertyRef[] properties2 = SemanticsProps.properties;
        PropertyRef groupProperty = properties2[6];
        Boolean bool = Boolean.TRUE;
        // The node is always flagged as a traversal group, whatever its orientation.
        config.set(groupKey, bool);
        // The two providers differ only by their mode byte and both read from this node; the range
        // is published under the vertical or the horizontal key, never both.
        ScrollAxisRange range = new ScrollAxisRange(new ModeFloatProvider(this, (byte) 0), new ModeFloatProvider(this, (byte) 1));
        if (this.vertical) {
            TranslationKey verticalKey = TranslationFields.verticalScroll;
            PropertyRef verticalProperty = properties2[13];
            config.set(verticalKey, range);
            return;
        }
        TranslationKey horizontalKey = TranslationFields.horizontalScroll;
        PropertyRef horizontalProperty = properties2[12];
        config.set(horizontalKey, range);
    }
}
