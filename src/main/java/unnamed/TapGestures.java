package unnamed;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** The served tap detector under the names the first commit's pointer handlers call it by. */
public final class TapGestures {
    private TapGestures() {
    }

    /** detectTapGestures' default press handler: it does nothing. */
    public static final Function3 defaultPolicy = (scope, offset, continuation) -> kotlin.Unit.INSTANCE;

    /**
     * detectTapGestures(onDoubleTap, onLongPress, onTap) with the served defaults mask: bits 1, 2,
     * 4 and 8 leave onDoubleTap, onLongPress, onPress and onTap at their defaults (no handler, and
     * a press handler that does nothing).
     */
    public static Object detectTaps(PointerInputScope scope, Function1 onDoubleTap, Function1 onLongPress, Function1 onTap,
            Continuation continuation, int mask) {
        return TapGestureDetectorKt.detectTapGestures(scope, (mask & 1) != 0 ? null : onDoubleTap, (mask & 2) != 0 ? null : onLongPress,
                defaultPolicy, (mask & 8) != 0 ? null : onTap, continuation);
    }
}
