package unnamed

import android.content.Context
import android.content.res.Configuration
import android.view.View
import androidx.compose.runtime.staticCompositionLocalOf

/** What the screens read from Android inside a [ComposeHostView]: its context, the view, the configuration. */
object AndroidLocals {
    @JvmField
    val localContext = staticCompositionLocalOf<Context> { error("CompositionLocal LocalContext not present") }

    @JvmField
    val localView = staticCompositionLocalOf<View> { error("CompositionLocal LocalView not present") }

    @JvmField
    val localConfiguration = staticCompositionLocalOf<Configuration> {
        error("CompositionLocal LocalConfiguration not present")
    }

    /** MediaDownloadUi's name for localContext. */
    @JvmField
    val LOCAL_CONTEXT = localContext

    /** The live screen's names for localContext and localView. */
    @JvmField
    val CONTEXT = localContext

    @JvmField
    val VIEW = localView
}
