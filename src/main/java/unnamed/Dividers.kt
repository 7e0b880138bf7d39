package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The player controls' name for an empty spacer of the given modifier (Spacers.spacer). */
object Dividers {
    @JvmStatic
    fun divider(composer: Composer, modifier: Modifier) {
        Spacers.spacer(composer, modifier)
    }
}
