package unnamed;

import androidx.compose.foundation.gestures.ForEachGestureKt;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The served gesture loop under the name the first commit's pointer handlers call it by. */
public final class GestureUtils {
    private GestureUtils() {
    }

    /** Runs block for each gesture, from the first down to all pointers up (served awaitEachGesture). */
    public static Object awaitEachGesture(PointerInputScope scope, Function2 block, Continuation continuation) {
        return ForEachGestureKt.awaitEachGesture(scope, block, continuation);
    }
}
