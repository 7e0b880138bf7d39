// Stand-in for androidx.activity:activity-compose's BackHandler (an Android library no registry serves
// for the desktop Compose UI used here): the one member the screens call. While composed and enabled,
// it registers onBack with the hosting unnamed.ComposeActivity, which gives a back press to the
// latest enabled handler.
package androidx.activity.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import unnamed.AndroidLocals
import unnamed.ComposeActivity

@Composable
fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) {
    val currentOnBack = rememberUpdatedState(onBack)
    val entry = remember { ComposeActivity.BackEntry(enabled) { currentOnBack.value() } }
    SideEffect { entry.enabled = enabled }
    val activity = AndroidLocals.localContext.current as? ComposeActivity ?: return
    DisposableEffect(activity, entry) {
        activity.addBackHandler(entry)
        onDispose { activity.removeBackHandler(entry) }
    }
}
