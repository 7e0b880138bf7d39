package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.TweenSpec;

/** tween under the catalogue load screen's name (CatalogueLoadScreen), as Padding.tween. */
public final class Tweens {
    private Tweens() {
    }

    public static TweenSpec tween(int durationMillis, Easing easing, int mask) {
        return Padding.tween(durationMillis, easing, mask);
    }
}
