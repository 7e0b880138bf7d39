package unnamed;

import android.graphics.Rect;

import java.util.List;

/**
 * Keeps rectangles and handlers in ten slots, one per flag from 1 to 512, each indexed through
 * powerOfTwoToIndex.
 */
public abstract class RectTraversalBase {
    public final Rect[][] primaryRects;
    public RectHandler[] handlers;
    public final Rect[][] secondaryRects;
    public final TraversalSpec spec;

    public RectTraversalBase() {
        this(new TraversalSpec((TraversalSpec) null));
    }

    public final void apply() {
        final RectHandler[] handlers = this.handlers;
        // Does nothing until setTarget has been called at least once.
        if (handlers != null) {
            RectHandler rectHandler = handlers[0];
            RectHandler rectHandler2 = handlers[1];
            final TraversalSpec traversalSpec = this.spec;
            if (rectHandler2 == null) {
                rectHandler2 = traversalSpec.source.sideFor(2);
            }
            // Slots 0 and 1 are merged into the end bound. Missing ones are filled from sideFor(1)
            // and sideFor(2).
            this.setEndBound(RectHandler.merge(rectHandler != null ? rectHandler : traversalSpec.source.sideFor(1), rectHandler2));
            final RectHandler rectHandler3 = handlers[WindowBarController.powerOfTwoToIndex(16)];
            if (rectHandler3 != null) {
                this.setSecondSide(rectHandler3);
            }
            final RectHandler rectHandler4 = handlers[WindowBarController.powerOfTwoToIndex(32)];
            if (rectHandler4 != null) {
                this.setFirstSide(rectHandler4);
            }
            final RectHandler rectHandler5 = handlers[WindowBarController.powerOfTwoToIndex(64)];
            if (rectHandler5 != null) {
                this.setThirdSide(rectHandler5);
            }
        }
    }

    public abstract TraversalSpec newSpec();

    public void collectRects(final TraversalSpec traversalSpec) {
        for (int i = 1; i <= 512; i <<= 1) {
            final List primaryList = traversalSpec.source.rectsFor(i);
            int t = WindowBarController.powerOfTwoToIndex(i);
            primaryRects[t] = (Rect[]) primaryList.toArray(new Rect[primaryList.size()]);
            // Flag 8 has no secondary list, so its secondaryRects slot stays null.
            if (i != 8) {
                final List secondaryList = traversalSpec.source.secondaryRectsFor(i);
                secondaryRects[t] = (Rect[]) secondaryList.toArray(new Rect[secondaryList.size()]);
            }
        }
    }

    public void setFirstSide(RectHandler topSide) {
    }

    public void setSecondSide(RectHandler bottomSide) {
    }

    public void setThirdSide(RectHandler rectHandler) {
    }

    /**
     * The constructor calls collectRects, so a subclass override runs before the subclass's own
     * fields are set.
     */
    public RectTraversalBase(final TraversalSpec traversalSpec) {
        this.primaryRects = new Rect[10][];
        this.secondaryRects = new Rect[10][];
        this.spec = traversalSpec;
        this.collectRects(traversalSpec);
    }

    /**
     * Stores the handler in every slot whose flag bit is set. For example, targets 48 fills the
     * slots for 16 and 32. The array is created lazily.
     */
    public void setTarget(final int targets, final RectHandler rectHandler) {
        if (this.handlers == null) {
            this.handlers = new RectHandler[10];
        }
        for (int i = 1; i <= 512; i <<= 1) {
            if (((targets & i) != 0)) {
                this.handlers[WindowBarController.powerOfTwoToIndex(i)] = rectHandler;
            }
        }
    }

    public abstract void setEndBound(RectHandler rectHandler);

    public abstract void setStartBound(RectHandler rectHandler);
}
