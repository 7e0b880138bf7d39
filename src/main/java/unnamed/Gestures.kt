package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation

/** Foundation's gesture detectors as the state machines call them, with the caller's frame as continuation. */
object Gestures {
    private val detectBlock: suspend (PointerInputScope, Array<((Offset) -> kotlin.Unit)?>) -> Any? =
        { scope, handlers -> scope.detectTapGestures(onDoubleTap = handlers[0], onLongPress = handlers[1], onTap = handlers[2]) }

    /** detectTapGestures(onDoubleTap, onLongPress, onTap); a null handler is the detector's default (none). */
    @JvmStatic
    fun detectTaps(
        scope: PointerInputScope,
        onDoubleTap: ((Offset) -> kotlin.Unit)?,
        onLongPress: ((Offset) -> kotlin.Unit)?,
        onTap: ((Offset) -> kotlin.Unit)?,
        continuation: Continuation<*>,
        mask: Int,
    ): Any? = callSuspending(detectBlock, scope, arrayOf(onDoubleTap, onLongPress, onTap), continuation)
}
