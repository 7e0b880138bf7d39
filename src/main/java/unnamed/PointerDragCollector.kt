package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitTouchSlopOrCancellation
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUp

class PointerDragCollector(
    private val kind: Int,
    private val pointerId: Long, // Only for kind=0, ignored otherwise
    private val arg: Any?, // Drag state for kind=0, the first up change otherwise
) {
    suspend operator fun AwaitPointerEventScope.invoke(): Any? = when (kind) {

        // ── Classify the gesture once touch slop is passed or the pointer lifts
        0 -> {
            val state = arg as DragState
            val change = awaitTouchSlopOrCancellation(PointerId(pointerId), TouchSlopTracker(state))
            // A drag is reported only when slop was crossed and state.offset is specified; every
            // other outcome is decided by the latest event.
            if (change != null && state.offset.isSpecified) DragResult.Drag
            else {
                // first() throws if the event has no changes.
                val last = currentEvent.changes.first()
                if (last.changedToUp()) {
                    // Consuming the up keeps other handlers from acting on the same lift.
                    last.consume()
                    DragResult.Up
                } else {
                    DragResult.Cancel
                }
            }
        }

        // ── Wait for a second down at least 40 ms after the first up ─────────
        else -> {
            val firstUp = arg as PointerInputChange
            // Downs too soon after the first up are skipped. Example: up at 1000 ms, so a down at
            // 1030 ms is ignored and one at 1040 ms is returned.
            val minUptime = firstUp.uptimeMillis + 40L
            var apply: PointerInputChange
            do {
                apply = awaitFirstDown()
            } while (apply.uptimeMillis < minUptime)
            apply
        }
    }
}
