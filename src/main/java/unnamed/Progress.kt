package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlin.Unit

/** The licence screens' spinner, called as Surfaces.ProgressBar is: (size, stroke, changed, defaults, composer, modifier). */
object Progress {
    /** An endless circular progress indicator in the accent colour; size and stroke in dp, defaulted (bits 1, 2 of [defaults]) or 0 = 40 and 4. */
    @JvmStatic
    fun spinner(size: Float, strokeWidth: Float, changed: Int, defaults: Int, composer: Composer, modifier: Modifier?) {
        val diameter = if ((defaults and 1) != 0 || size <= 0f) 40f else size
        val stroke = if ((defaults and 2) != 0 || strokeWidth <= 0f) 4f else strokeWidth
        val block: @Composable () -> Unit = {
            CircularProgressIndicator(
                (modifier ?: Modifier).size(diameter.dp),
                color = Color(AppColors.current().accent.toULong()),
                strokeWidth = stroke.dp
            )
        }
        @Suppress("UNCHECKED_CAST")
        (block as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
