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
    /** The empty modifier (ComposableLambda2's start of a chain): Modifier.Companion. */
    public static final Modifier EMPTY = Modifier.Companion;

    private Modifiers() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return MediaDownloadUi.materialize(composer, modifier);
    }

    /** horizontal and vertical padding in dp. */
    public static Modifier padSymmetric(Modifier modifier, float horizontal, float vertical) {
        return MediaDownloadUi.padding(modifier, horizontal, vertical);
    }

    /** start, top, end and bottom padding in dp. */
    public static Modifier padAllSides(Modifier modifier, float start, float top, float end, float bottom) {
        return MediaDownloadUi.padding(modifier, start, top, end, bottom);
    }

    /** start, top, end and bottom padding in dp; mask bits 1, 2, 4, 8 leave that side at 0. */
    public static Modifier padWithDefaults(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return MediaDownloadUi.padding(modifier, start, top, end, bottom, mask);
    }

    /** horizontal and vertical padding in dp; mask bit 2 leaves vertical at 0. */
    public static Modifier paddingHorizontal(Modifier modifier, float horizontal, float vertical, int mask) {
        return MediaDownloadUi.paddingHorizontal(modifier, horizontal, vertical, mask);
    }
}
