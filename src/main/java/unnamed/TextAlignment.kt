package unnamed

import androidx.compose.ui.text.style.TextAlign

/**
 * A text alignment as the screens build it, `new TextAlignment(3)`: the value of the served
 * TextAlign (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End), which Java cannot box itself.
 * TextComposable hands [resolve]'s result to Text.
 */
class TextAlignment(@JvmField val value: Int) {
    /** The served TextAlign, boxed. */
    val align: Any
        get() = when (value) {
            1 -> TextAlign.Left
            2 -> TextAlign.Right
            3 -> TextAlign.Center
            4 -> TextAlign.Justify
            5 -> TextAlign.Start
            6 -> TextAlign.End
            else -> TextAlign.Unspecified
        }

    companion object {
        /** A TextAlignment's TextAlign, a boxed TextAlign as it is, anything else none. */
        @JvmStatic fun resolve(textAlign: Any?): Any? = when (textAlign) {
            is TextAlignment -> textAlign.align
            is TextAlign -> textAlign
            else -> null
        }
    }
}
