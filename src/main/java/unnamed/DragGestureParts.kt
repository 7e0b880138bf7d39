package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.Unit

/** The drag a PointerDragCollector (kind 0) classifies: the offset past touch slop, Unspecified until slop is crossed. */
class DragState {
    var offset: Offset = Offset.Unspecified
}

/**
 * The touch-slop callback of PointerDragCollector's kind 0: consumes the change that crossed the
 * slop and keeps the offset past it in the state (plainest form; not told).
 */
class TouchSlopTracker(@JvmField val state: DragState) : (PointerInputChange, Offset) -> Unit {
    override fun invoke(change: PointerInputChange, overSlop: Offset) {
        change.consume()
        state.offset = overSlop
    }
}

/** How PointerDragCollector's kind 0 ends: a drag past slop, the pointer lifted, or cancelled. */
enum class DragResult {
    Drag,
    Up,
    Cancel,
}
