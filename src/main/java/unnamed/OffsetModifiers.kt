package unnamed

import androidx.compose.foundation.layout.offset
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The player controls' name for Modifier.offset(x, y) in dp; mask bits 1 and 2 leave x or y at 0 (Kotlin's defaults). */
object OffsetModifiers {
    @JvmStatic
    fun offsetWithDefaults(modifier: Modifier, x: Float, y: Float, mask: Int): Modifier =
        modifier.offset(if (mask and 1 != 0) 0.dp else x.dp, if (mask and 2 != 0) 0.dp else y.dp)
}
