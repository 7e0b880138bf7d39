package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

/** Shapes the theme's components default to. */
public final class ShapeDefaults {
    private ShapeDefaults() {
    }

    /** Fully rounded ends (a pill, or a circle on a square). */
    public static final RoundedCornerShape full = RoundedCornerShapeKt.getCircleShape();
}
