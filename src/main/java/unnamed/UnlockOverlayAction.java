package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

/**
 * The phone player's lock overlay button (kind 0): the screen lock comes off and the controls show
 * again with their timer restarted (ChannelScreen.toggleFlag, as PlayPauseAction does).
 */
public final class UnlockOverlayAction implements Function0 {
    public final byte kind;
    public final MutableState screenLockState;
    public final MutableState overlayVisibleState;
    public final MutableIntState overlayTicksCounter;

    public UnlockOverlayAction(byte kind, MutableState screenLockState, MutableState overlayVisibleState, MutableIntState overlayTicksCounter) {
        this.kind = kind;
        this.screenLockState = screenLockState;
        this.overlayVisibleState = overlayVisibleState;
        this.overlayTicksCounter = overlayTicksCounter;
    }

    @Override
    public Object invoke() {
        screenLockState.setValue(Boolean.FALSE);
        ChannelScreen.toggleFlag(overlayVisibleState, overlayTicksCounter);
        return Unit.INSTANCE;
    }
}
