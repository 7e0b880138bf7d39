/*
 * Paints one fixed color. On apply it sets the paint's alpha to 1, writes the color with its own
 * alpha scaled by the requested alpha, and removes any shader.
 */
package unnamed;

public final class SolidColorPainter extends qu {
    public final long color;


    public SolidColorPainter(long color) {
        this.color = color;

    }

    @Override
    public final void a(float alpha, long size, PaintScope paintScope) {
        // The alpha is reset to 1 because the requested alpha is folded into the color below.
        paintScope.setAlpha(1.0f);

        // With alpha 1 the stored color is used unchanged; for example, alpha 0.5 applied to a
        // color whose alpha is 0.8 gives 0.4.
        long nativeColor = alpha == 1.0f ? this.color : Color2.withAlpha(this.color, Color2.getAlpha(this.color) * alpha);

        paintScope.setColor(nativeColor);
        if (paintScope.shader != null) {
            paintScope.setShader(null);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SolidColorPainter)) {
            return false;
        }
        SolidColorPainter painter = (SolidColorPainter) obj;

        // Colors are compared through ColorEquality, while hashCode uses the raw long value.
        return ColorEquality.equal(this.color, painter.color);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.color);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SolidColor(value=");
        sb.append(Color2.format(this.color));

        sb.append(')');
        return sb.toString();
    }
}
