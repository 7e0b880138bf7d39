package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlin.Unit

/**
 * The licence screen's join-code entry overlay (ActivationScreens.statusScreen shows it while its
 * saved flag is set). The code form itself (JoinCodeScreen, held out of the build) is not hosted
 * here yet: this shows the heading and a Back button; back or the button calls [onBack], which
 * clears the flag. Nothing here changes the activation.
 */
object JoinEntry {
    @JvmStatic
    fun screen(changed: Int, defaults: Int, onBack: Function1<Any?, Any?>, composer: Composer, enabled: Boolean) {
        UiUtils.backHandler(0, 0, onBack, composer, enabled)
        val block: @Composable () -> Unit = {
            Column(
                Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text("Enter a join code", color = Color(AppColors.current().textPrimary.toULong()))
                CommonUi.button("Back", onBack, Modifier, autoFocus = true)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (block as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
