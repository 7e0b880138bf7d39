package unnamed;

import androidx.compose.runtime.MutableIntState;

/** Counter updates on an int state (RemoteKeyHandler bumps the player's key counter with each key). */
public final class IntStateUpdates {
    private IntStateUpdates() {
    }

    /** Adds delta to the state's value. */
    public static void update(MutableIntState state, int delta) {
        state.setIntValue(state.getIntValue() + delta);
    }
}
