package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.Unit

/**
 * The licence screen's join-code entry overlay (ActivationScreens.statusScreen shows it while its
 * saved flag is set): the first commit's code form (JoinCodeScreen) in a column, with its states
 * kept here. A code goes to the activation service (redeemCode); its refusal shows under the form.
 * Back or "Not now" calls [onBack], which clears the flag. No trial or provider source is handed in
 * (none is told): the form shows its plain wording.
 */
object JoinEntry {
    @JvmStatic
    fun screen(changed: Int, defaults: Int, onBack: Function1<Any?, Any?>, composer: Composer, enabled: Boolean) {
        UiUtils.backHandler(0, 0, onBack, composer, enabled)
        val block: @Composable () -> Unit = {
            val hub = AppTheme.getMarqueeApp(currentComposer)
            val scope = rememberCoroutineScope()
            val code = remember { mutableStateOf("") }
            val message = remember { mutableStateOf<String?>(null) }
            val waiting = remember { mutableStateOf(false) }
            val screen = remember { mutableStateOf<Any?>(CodeEntryScreen) }
            val closeOnSuccess = remember { mutableStateOf(false) }
            val field = remember { InputFieldState() }
            val trial = remember { mutableStateOf<ProviderStatus?>(null) }
            val provider = remember { mutableStateOf<OnlyType?>(null) }
            val joined = (screen.value as? RedeemDoneScreen)?.let { JoinedPerson(it.person) } ?: NoOneJoined
            val isPhone = CommonUi.isPhone.current as Boolean
            val form = JoinCodeScreen(joined, { onBack(null) }, null, false, if (isPhone) "phone" else "TV", code, field, true,
                scope, hub, trial, provider, message, waiting, screen, closeOnSuccess)
            Column(
                Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Column(Modifier.width(520.dp)) { form.invoke(this, currentComposer, 0) }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (block as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
