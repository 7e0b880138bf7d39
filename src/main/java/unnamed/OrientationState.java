package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * The player's orientation: the flags AutoRotateListener keeps and the state it writes whether
 * the screen is in landscape.
 */
public final class OrientationState {
    public final OrientationFlags flags = new OrientationFlags();
    public final MutableState landscapeState;

    public OrientationState(MutableState landscapeState) {
        this.landscapeState = landscapeState;
    }

    public final boolean isLandscape() {
        return Boolean.TRUE.equals(landscapeState.getValue());
    }
}
