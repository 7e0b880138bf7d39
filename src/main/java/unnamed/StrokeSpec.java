package unnamed;

/** A border's stroke: its width in dp and what paints it (its colour, a packed Compose Color, for the theme's buttons). */
public final class StrokeSpec {
    public final float width;
    public final Object brush;

    public StrokeSpec(float width, Object brush) {
        this.width = width;
        this.brush = brush;
    }
}
