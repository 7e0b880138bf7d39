package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import kotlin.Unit

/** The theme's dialog (Surfaces.ThemedSurface): Compose's Dialog with the settings of [args]. */
object ThemedDialog {
    @JvmStatic
    @Composable
    fun show(onDismiss: () -> Unit, args: ContentArgs, content: ComposableLambda) {
        Dialog(
            onDismissRequest = onDismiss,
            properties = DialogProperties(
                dismissOnBackPress = args.flags and 1 != 0,
                dismissOnClickOutside = args.flags and 2 != 0,
                usePlatformDefaultWidth = args.platformWidth
            )
        ) {
            content.invoke(currentComposer, 0)
        }
    }
}
