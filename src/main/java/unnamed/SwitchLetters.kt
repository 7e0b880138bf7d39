/*
 * Compose values that SwitchTask's cases 4 and 7 read: the selection and composition of a
 * TextFieldValue and a position rounded in the root's coordinates. Kotlin, because these are
 * Compose's value classes (TextRange, Offset, IntOffset), which Java can't name.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.round
import kotlin.time.TimeSource

object TextRangeUtils {
    /** True when the two values differ in selection or in composition (the text is not compared). */
    @JvmStatic
    fun selectionOrCompositionChanged(value: TextFieldValue, current: TextFieldValue): Boolean =
        value.selection != current.selection || value.composition != current.composition
}

object PositionUtils {
    /** The boxed Offset [position] of [coordinates] mapped to the root and rounded: a boxed IntOffset. */
    @JvmStatic
    fun roundedInRoot(coordinates: LayoutCoordinates, position: Any?): Any =
        coordinates.localToRoot(position as Offset).round()
}

object SwitchTimeMarks {
    /** The monotonic mark taken when this holder is first used. */
    private val origin = TimeSource.Monotonic.markNow()

    /** The time since [origin]: a boxed kotlin.time.Duration (DbQueryMapper case 9). */
    @JvmStatic
    fun elapsedSinceOrigin(): Any = origin.elapsedNow()
}
