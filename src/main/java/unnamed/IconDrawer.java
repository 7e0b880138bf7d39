package unnamed;

import android.graphics.drawable.Drawable;

import androidx.compose.runtime.Composer;

/** Draws a drawable as a small icon box (DebugOverlayState.drawIcon, ComposeBlockLambda 25 replays it). */
public interface IconDrawer {
    void drawIcon(Drawable drawable, Composer composer, int changed);

    /** DrawablePainter2's name for drawIcon. */
    default void draw(Drawable drawable, Composer composer, int changed) {
        drawIcon(drawable, composer, changed);
    }
}
