package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;

/** Corner shapes under the names the screens call them by (= CornerSizeKt). */
public final class Shapes {
    public static final RoundedCornerShape CIRCLE = CornerSizeKt.circle;
    public static final RoundedCornerShape circle = CIRCLE;

    public static RoundedCornerShape rounded(float radius) {
        return CornerSizeKt.rounded(radius);
    }

    /** The lowered defaults form (ContentLambda4's artwork box): its caller defaults the values after the first (mask 6). */
    public static RoundedCornerShape rounded(float radius, float unused, int defaults) {
        return CornerSizeKt.rounded(radius);
    }

    private Shapes() {
    }
}
