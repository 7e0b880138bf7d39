package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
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
    /** The phone series list's episodes while its seasons load: the busy indicator (plainest form; not told). */
    @JvmField val LOADING_PLACEHOLDER: Any = ListSlot { ContentWriter.indicator(Modifier.padding(16.dp), 32f, currentComposer, 0, 0) }

    /** The phone series list when the series has no episodes (plainest form; not told). */
    @JvmField val EMPTY_PLACEHOLDER: Any = ListSlot {
        Text("No episodes yet", Modifier.padding(16.dp), color = Color(AppColors.current().secondaryText.toULong()), style = TextColors.body)
    }

    /** The phone series list's last item: room below the last row (plainest form; not told). */
    @JvmField val TRAILING_SPACER: Any = ListSlot { Spacer(Modifier.height(24.dp)) }

    /** A lazy list item (scope, composer, changed) drawing [body]. */
    private class ListSlot(private val body: @Composable () -> Unit) : Function3<Any?, Composer, Int, Unit> {
        @Suppress("UNCHECKED_CAST")
        override fun invoke(scope: Any?, composer: Composer, changed: Int) {
            (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
        }
    }
}
