package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.Shape;

/** The status dot's shape (PlayerOverlayContent): a circle. */
public final class DotShapes {
    public static final Shape round = RoundedCornerShapeKt.getCircleShape();

    private DotShapes() {
    }
}
