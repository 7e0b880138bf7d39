package unnamed;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/**
 * A button's border in one state: a stroke (width in dp and its colour) drawn along a shape.
 * none draws nothing.
 */
public final class EdgeBorder {
    public static final EdgeBorder none = new EdgeBorder(new StrokeSpec(0.0F, Long.valueOf(0L)), RectangleShapeKt.getRectangleShape());

    public final StrokeSpec border;
    public final Shape shape;

    public EdgeBorder(StrokeSpec border, Shape shape) {
        this.border = border;
        this.shape = shape;
    }
}
