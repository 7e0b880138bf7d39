package unnamed;

import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.VectorizedAnimationSpec;

/**
 * A float animated towards its target frame by frame (SmoothAnimator's kind 1 advances it): the
 * current value, the spec it follows, the last frame time (Long.MIN_VALUE before the first frame)
 * and the velocity at that frame.
 */
public final class Smoother {
    public static final AnimationVector1D ZERO = new AnimationVector1D(0.0f);

    public final VectorizedAnimationSpec spec;
    public float value;
    public long lastFrameTime = Long.MIN_VALUE;
    public AnimationVector1D lastVelocity = ZERO;

    public Smoother(VectorizedAnimationSpec spec) {
        this.spec = spec;
    }
}
