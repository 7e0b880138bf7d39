package unnamed;

/** A border's stroke: its width in dp and what paints it (a SolidColorPainter for one colour). */
public final class StrokeSpec {
    public final float width;
    public final Object brush;

    public StrokeSpec(float width, Object brush) {
        this.width = width;
        this.brush = brush;
    }
}
