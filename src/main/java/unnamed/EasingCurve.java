package unnamed;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.Easing;

/**
 * A cubic Bezier easing from (0, 0) to (1, 1) whose control points are (a, 0) and (c, 1), the form
 * of Compose's standard curves (EasingDefaults: 0.4/0.2 fast-out-slow-in, 0/0.2 linear-out-slow-in,
 * 0.4/1 fast-out-linear-in); the served CubicBezierEasing does the work.
 */
public final class EasingCurve implements Easing {
    private final CubicBezierEasing curve;

    public EasingCurve(float a, float c) {
        this.curve = new CubicBezierEasing(a, 0.0f, c, 1.0f);
    }

    @Override
    public float transform(float fraction) {
        return curve.transform(fraction);
    }
}
