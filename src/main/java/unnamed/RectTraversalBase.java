/*
 * Keeps rectangles and inset handlers in ten slots, one for each power-of-two type from 1 to 512,
 * each reached through powerOfTwoToIndex. The constructor copies each type's primary rectangles,
 * and secondary ones for every type but 8, from the spec's source. setTarget assigns one handler
 * to every type bit in a mask. apply passes the larger of the type 1 and 2 handlers, each falling
 * back to the spec's source, to setEndBound, and passes types 16, 32 and 64 to the side setters
 * when they are set. Subclasses supply newSpec and the bound setters; the side setters do nothing
 * by default.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;

public abstract class RectTraversalBase {
    public final Rect[][] primaryRects;
    public CompatInsets[] handlers;
    public final Rect[][] secondaryRects;
    public final WindowInsetsCompat spec;

    public RectTraversalBase() {
        this(new WindowInsetsCompat((WindowInsetsCompat) null));
    }

    public final void apply() {
        final CompatInsets[] handlers = this.handlers;
        // Nothing happens before setTarget has created the handlers array.
        if (handlers != null) {
            CompatInsets rectHandler = handlers[0];
            CompatInsets rectHandler2 = handlers[1];
            final WindowInsetsCompat traversalSpec = this.spec;
            if (rectHandler2 == null) {
                // A missing handler in the first two slots falls back to sideFor on the spec's
                // source, so max always gets two values.
                rectHandler2 = traversalSpec.source.sideFor(2);
            }
            this.setEndBound(CompatInsets.max(rectHandler != null ? rectHandler : traversalSpec.source.sideFor(1), rectHandler2));
            // An unset slot for 16, 32 or 64 leaves its side setter uncalled.
            final CompatInsets rectHandler3 = handlers[WindowInsetsCompat.powerOfTwoToIndex(16)];
            if (rectHandler3 != null) {
                this.setSecondSide(rectHandler3);
            }
            final CompatInsets rectHandler4 = handlers[WindowInsetsCompat.powerOfTwoToIndex(32)];
            if (rectHandler4 != null) {
                this.setFirstSide(rectHandler4);
            }
            final CompatInsets rectHandler5 = handlers[WindowInsetsCompat.powerOfTwoToIndex(64)];
            if (rectHandler5 != null) {
                this.setThirdSide(rectHandler5);
            }
        }
    }

    public abstract WindowInsetsCompat newSpec();

    public void collectRects(final WindowInsetsCompat traversalSpec) {
        // i doubles through 1, 2, 4 … 512, ten steps that match the ten slots.
        for (int i = 1; i <= 512; i <<= 1) {
            final List primaryList = traversalSpec.source.rectsFor(i);
            int t = WindowInsetsCompat.powerOfTwoToIndex(i);
            primaryRects[t] = (Rect[]) primaryList.toArray(new Rect[primaryList.size()]);
            // Type 8 gets no secondary list, so secondaryRects keeps null at its index.
            if (i != 8) {
                final List secondaryList = traversalSpec.source.secondaryRectsFor(i);
                secondaryRects[t] = (Rect[]) secondaryList.toArray(new Rect[secondaryList.size()]);
            }
        }
    }

    public void setFirstSide(CompatInsets topSide) {
    }

    public void setSecondSide(CompatInsets bottomSide) {
    }

    public void setThirdSide(CompatInsets rectHandler) {
    }

    public RectTraversalBase(final WindowInsetsCompat traversalSpec) {
        this.primaryRects = new Rect[10][];
        this.secondaryRects = new Rect[10][];
        this.spec = traversalSpec;
        // collectRects runs inside the constructor, so a subclass override runs before the
        // subclass's own field initializers.
        this.collectRects(traversalSpec);
    }

    public void setTarget(final int targets, final CompatInsets rectHandler) {
        if (this.handlers == null) {
            // The handlers array is created on the first setTarget call, which is what later lets
            // apply act.
            this.handlers = new CompatInsets[10];
        }
        for (int i = 1; i <= 512; i <<= 1) {
            // Each set bit gets the same handler. For example, targets 3 fills the slots for 1 and
            // 2, and bits above 512 are ignored.
            if (((targets & i) != 0)) {
                this.handlers[WindowInsetsCompat.powerOfTwoToIndex(i)] = rectHandler;
            }
        }
    }

    public abstract void setEndBound(CompatInsets rectHandler);

    public abstract void setStartBound(CompatInsets rectHandler);
}
