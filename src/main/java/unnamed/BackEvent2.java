/*
 * Copies the touch position, progress and swipe edge of a platform android.window.BackEvent into
 * an immutable value, and toString prints them in a BackEventCompat(...) form.
 */
package unnamed;

public final class BackEvent2 {
    public final float touchX;
    public final float touchY;
    public final float progress;
    public final int swipeEdge;
    public final long frameTimeMillis;

    public BackEvent2(android.window.BackEvent event) {
        // getClass throws NullPointerException for a null event before any getter is called.
        event.getClass();
        float touchX = event.getTouchX();
        float touchY = event.getTouchY();
        float progress = event.getProgress();
        int swipeEdge = event.getSwipeEdge();
        long frameTimeMillis = 0L; // the served BackEvent (API 34) carries no frame time

        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
        this.frameTimeMillis = frameTimeMillis;
    }

    @Override
    public final String toString() {
        return "BackEventCompat(touchX=" + touchX + ", touchY=" + touchY + ", progress=" + progress + ", swipeEdge=" + swipeEdge + ", frameTimeMillis=" + frameTimeMillis + ")";
    }
}
