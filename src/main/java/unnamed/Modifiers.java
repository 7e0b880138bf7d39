package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * The screens' holder name (ActivationScreens, PlayerControlsOverlay) for a composed modifier's
 * materialisation and symmetric padding, the MediaDownloadUi facade's members of those names.
 * Other members these files call are added beside.
 */
public final class Modifiers {
    /** The rectangle shape (the player's progress bars draw their backgrounds with it). */
    public static final androidx.compose.ui.graphics.Shape rectangleShape = MediaDownloadUi.getRectangleShape();

    private Modifiers() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return MediaDownloadUi.materialize(composer, modifier);
    }

    /** horizontal and vertical padding in dp; mask bit 2 leaves vertical at 0. */
    public static Modifier paddingHorizontal(Modifier modifier, float horizontal, float vertical, int mask) {
        return MediaDownloadUi.paddingHorizontal(modifier, horizontal, vertical, mask);
    }
}
