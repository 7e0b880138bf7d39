package unnamed;

import androidx.compose.runtime.RememberObserver;

/** A RememberObserver whose abandon step is stop(), the same clean-up as onForgotten (DrawablePainter). */
public interface RememberListener extends RememberObserver {
    void stop();

    @Override
    default void onAbandoned() {
        stop();
    }
}
