package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.Unit

/** The licence screens' text button, called with the composer passed by hand: CommonUi.button. */
object Buttons {
    /** [label] on a button that calls [onClick]; [icon] and [style] are not used, as in CommonUi.button. */
    @JvmStatic
    fun textButton(
        label: String, onClick: Function0<*>, modifier: Modifier?, icon: Any?, autoFocus: Boolean, style: Int,
        composer: Composer, changed: Int, defaults: Int
    ) {
        val block: @Composable () -> Unit = {
            CommonUi.button(label, { onClick.invoke() }, modifier, icon, autoFocus, style)
        }
        @Suppress("UNCHECKED_CAST")
        (block as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
