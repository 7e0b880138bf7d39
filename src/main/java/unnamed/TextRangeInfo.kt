package unnamed

import androidx.compose.ui.text.TextRange

/** The packed text range's companion, which compiled code reads before unpacking a range. */
object TextRangeInfo {
    @JvmField
    val marker = TextRange.Companion
}
