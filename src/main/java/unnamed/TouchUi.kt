package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlin.Unit

/**
 * The touch (phone) Downloads screen's widgets, called with the composer passed by hand: a screen
 * header with a Back button (none without onBack: the home screen's category tabs), an action
 * button (text and an optional drawable icon) and the empty
 * list's message.
 */
object TouchUi {
    @JvmStatic
    fun screenHeader(title: String, onBack: Function0<*>?, actions: Any?, composer: Composer, changed: Int, defaults: Int) {
        val block: @Composable () -> Unit = {
            Row(
                Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (onBack != null) CommonUi.button("Back", { onBack.invoke() }, Modifier, autoFocus = false)
                Text(title, color = Color(AppColors.current().textPrimary.toULong()))
            }
        }
        run(block, composer)
    }

    @JvmStatic
    fun actionButton(text: String, onClick: Function0<*>, modifier: Modifier?, icon: Any?, flag: Boolean, composer: Composer, changed: Int, defaults: Int) {
        val block: @Composable () -> Unit = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                if (icon is Int) {
                    Icon(painterResource(icon), null, Modifier.padding(end = 8.dp), tint = Color(AppColors.current().onSurface.toULong()))
                }
                CommonUi.button(text, { onClick.invoke() }, modifier, autoFocus = false)
            }
        }
        run(block, composer)
    }

    @JvmStatic
    fun emptyMessage(text: String, modifier: Modifier?, composer: Composer, changed: Int) {
        run({ Widgets.emptyMessage(text, modifier) }, composer)
    }

    @Suppress("UNCHECKED_CAST")
    private fun run(block: @Composable () -> Unit, composer: Composer) {
        (block as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
