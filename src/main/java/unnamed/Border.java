/*
 * Border pairs a stroke spec with a clipping shape, and Default is a shared instance with a
 * zero-width, transparent stroke on a rectangle. An inset takes part in equals, hashCode and
 * toString only as the constant 0.0f, so two borders match exactly when their stroke specs and
 * shapes match.
 */
package unnamed;


import androidx.compose.ui.graphics.Shape;
public final class Border {
    public static final Border Default;
    public final StrokeSpec border;
    public final Shape shape;

    static {
        /**
         * A [Border] that produces nothing (invisible border)
         */
        Default = new Border(new StrokeSpec(0.0f, new SolidColorPainter(Color2.transparent)),
                MediaDownloadUi.getRectangle());
    }

    public Border(StrokeSpec border, Shape shape) {
        this.border = border;
        this.shape = shape;
    }

    @Override
    public final boolean equals(Object other) {
        boolean b2;
        if (this == other) {
            b2 = true;
        } else if (other != null) {
            // The exact runtime class is compared, so an object of any other type is never equal,
            // even if it holds the same stroke and shape.
            if (Border.class != other.getClass()) {
                b2 = false;
            } else {
                Border border = (Border) other;
                b2 = false;
                boolean ok = this.border.equals(border.border);
                if (ok) {
                    // Both sides of this check are the fixed 0.0f inset, so the result rests only
                    // on the stroke comparison above and the shape comparison below.
                    boolean equal2 = Dp.equal(0.0f, 0.0f);
                    if (equal2) {
                        boolean ok5 = MediaDownloadUi.areEqual(this.shape, border.shape);
                        if (ok5) {
                            b2 = true;
                        }
                    }
                }
            }
        } else {
            b2 = false;
        }
        return b2;
    }

    @Override
    public final int hashCode() {
        int hashCode1 = this.border.hashCode() * 31;
        // The constant 0.0f inset is folded in between the stroke hash and the shape hash, so
        // hashing uses the same fields that equals compares.
        int combined = HashUtils.combine(0.0f, hashCode1, 31);
        return this.shape.hashCode() + combined;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Border(border=");
        builder.append(this.border);
        builder.append(", inset=");
        builder.append(Dp.format(0.0f));
        builder.append(", shape=");
        builder.append(this.shape);
        builder.append(')');
        return builder.toString();
    }
}
