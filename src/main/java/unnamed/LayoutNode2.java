/*
 * Base for placeable nodes that keep a packed size and packed constraints, and derive their
 * measured size and centring offset from them. Setting either value calls updateLayout only when
 * it changed. updateLayout clamps each dimension into the constraints and stores the offset that
 * centres the content in the clamped box. Subclasses supply drawing and alignment-line
 * measurement, and draw ignores the layer, passing a null layer block.
 */
package unnamed;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.layout.AlignmentLine;

import kotlin.jvm.functions.Function1;

public abstract class LayoutNode2 {
    public long constraints;
    public int measuredHeight;
    public int measuredWidth;
    public long position;
    public long size = 0;

    public LayoutNode2() {
        this.constraints = ConstraintPacking.pack(0, 0, 0, 0, 15);
        this.position = 0;
    }

    public final void updateLayout() {
        // Width lives in the high 32 bits of size and height in the low 32 bits.
        this.measuredWidth = SearchHelpers.coerceInInt((int) (this.size >> 32), LayoutConstraints.minWidth(this.constraints), LayoutConstraints.maxWidth(this.constraints));
        this.measuredHeight = SearchHelpers.coerceInInt((int) (this.size & 0xFFFFFFFFL), LayoutConstraints.minHeight(this.constraints), LayoutConstraints.maxHeight(this.constraints));
        // The offset is half the gap between measured and actual size. For example, a 120-wide
        // size clamped to max 100 gives (100 - 120) / 2 = -10, and a 60-wide size with min 100
        // gives 20.
        int offsetX = (this.measuredWidth - ((int) (this.size >> 32))) / 2;
        int offsetY = (this.measuredHeight - ((int) (this.size & 0xFFFFFFFFL))) / 2;
        this.position = ((long) offsetX << 32) | (offsetY & 0xFFFFFFFFL);
    }

    public int getHeight() {
        return (int) (this.size & 0xFFFFFFFFL);
    }

    public int getWidth() {
        return (int) (this.size >> 32);
    }

    public abstract void drawInternal(long offset, float zIndex, Function1 layerBlock);

    public abstract int measureContent(AlignmentLine line);

    public void draw(long offset, float zIndex, GraphicsLayer layer) {
        drawInternal(offset, zIndex, null);
    }

    public Object getExtra() {
        return null;
    }

    public final void setSize(long size) {
        // An unchanged size skips updateLayout, so repeated equal sets cost nothing.
        if (!FloatUtil.areEqual(this.size, size)) {
            this.size = size;
            updateLayout();
        }
    }

    public final void setConstraints(long constraints) {
        if (!LayoutConstraints.areEqual(this.constraints, constraints)) {
            this.constraints = constraints;
            updateLayout();
        }
    }
}
