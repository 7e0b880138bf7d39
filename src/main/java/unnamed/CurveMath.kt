package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.Unit

/** Click modifiers and empty content slots as the theme's components use them. */
object CurveMath {
    /** The empty actions slot of Surfaces.InfoPanel. */
    @JvmField val DEFAULT: Function3<ColumnScope, Composer, Int, Unit> = { _, _, _ -> }

    /** The modifier made clickable, running onClick (the defaults form: enabled, no label, no role). */
    @JvmStatic
    fun `scrollableBox$default`(mask: Int, onClick: Function0<Unit>, modifier: Modifier, label: String?, unused: Boolean): Modifier =
        modifier.clickable(onClick = onClick)
}
