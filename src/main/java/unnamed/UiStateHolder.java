package unnamed;

import androidx.compose.foundation.gestures.Orientation;

/** A drag's direction: horizontal or vertical (LambdaFunction case 28). */
public final class UiStateHolder {
    public final Orientation orientation;

    public UiStateHolder(Orientation orientation) {
        this.orientation = orientation;
    }
}
