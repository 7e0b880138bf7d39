package unnamed

import kotlin.Unit
import android.content.Context
import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

/**
 * The picture scalings PlayerOverlayKt.subtitleLiftControl hands the player surface, by
 * PlayerSettings.scaling's ordinal: fit (0), fill (1), zoom (2).
 */
object Positions {
    @JvmField val leading: ContentScale = ContentScale.Fit
    @JvmField val centered: ContentScale = ContentScale.FillBounds
    @JvmField val trailing: ContentScale = ContentScale.Crop
}

/**
 * Stand-ins for the player's picture and for an Android view inside the headless Compose host.
 * The engine decodes nothing, so the surface is the space it takes; an Android view is made by its
 * factory, kept while composed and updated on each composition, but not drawn (the host draws
 * Compose only).
 */
object PlayerSurfaces {
    private val surfaceBox: @Composable (Modifier) -> Unit = { modifier -> Box(modifier) }

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun surface(adapter: ExoPlayerAdapter?, modifier: Modifier, scale: ContentScale, animated: Boolean, surfaceType: Int, composer: Composer, changed: Int) {
        (surfaceBox as androidx.compose.runtime.internal.ComposableLambda).invoke(modifier, composer, 0)
    }

    private val viewBox: @Composable (Function1<Context, View>, Modifier, Function1<View, Any?>) -> Unit = { factory, modifier, update ->
        val context = AndroidLocals.localContext.current
        val view = remember(context, factory) { factory.invoke(context) }
        SideEffect { update.invoke(view) }
        Box(modifier)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun androidView(factory: Function1<*, *>, modifier: Modifier, update: Function1<*, *>, composer: Composer, changed: Int) {
        (viewBox as androidx.compose.runtime.internal.ComposableLambda).invoke(factory, modifier, update, composer, 0)
    }
}
