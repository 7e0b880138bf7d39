package unnamed

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.OffsetMapping

/**
 * A text field's selection side (MultiSuspendLambda cases 11 and 12 call it TextFieldState; the
 * first commit's TextFieldState.java is another thing): the field's value with its selection packed
 * as start in the upper and end in the lower 32 bits, the offset mapping of its visual
 * transformation, and the holder of its current text layout.
 */
class TextSelectionState {
    @JvmField
    var offsetMapping: OffsetMapping = OffsetMapping.Identity

    @JvmField
    var value = Value("", 0L)

    @JvmField
    var layoutHolder: LayoutHolder? = null

    fun currentValue(): Value = value

    class Value(@JvmField val text: String, @JvmField val selection: Long)

    class LayoutHolder {
        @JvmField
        var layout: Layout? = null

        fun currentLayout(): Layout? = layout
    }

    class Layout(@JvmField val textLayout: TextLayoutResult)
}

/** OffsetMapping.originalToTransformed. */
fun OffsetMapping.mapToTransformed(offset: Int): Int = originalToTransformed(offset)

/** The layout's input (TextLayoutResult.layoutInput). */
val TextLayoutResult.input: TextLayoutInput get() = layoutInput

/** The plain text of an annotated string. */
val AnnotatedString.content: String get() = text

/** The cursor's rectangle at offset (0..text length). */
fun TextLayoutResult.boundsFor(offset: Int): Rect = getCursorRect(offset)
