package unnamed

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontLoadingStrategy
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * A font from the app's resources ([resId], res/font) at one [weight], with its variation axes
 * pinned ([axes]: 'wght' set to the weight).
 */
class FontVariation(@JvmField val resId: Int, override val weight: FontWeight, @JvmField val axes: FontAxisSet) : Font {
    override val style: FontStyle get() = FontStyle.Normal
    override val loadingStrategy: FontLoadingStrategy get() = FontLoadingStrategy.Blocking
}
