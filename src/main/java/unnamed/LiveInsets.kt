@file:OptIn(InternalComposeApi::class)

package unnamed

import android.view.View
import android.view.WindowInsets as AndroidWindowInsets
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/*
 * The window insets the live screen pads by (Insets.current(c).ime / systemBars / safeDrawing,
 * InsetSides, InsetModifiers.insetsPadding): each reads the host view's root window insets of its
 * kind, in pixels; a view with none gives zero.
 */

/** One kind of window inset of [view] (the [AndroidWindowInsets.Type] mask [types]). */
open class InsetSource(view: View, private val types: Int) : WindowInsets {
    private val view = WeakReference(view)
    /** The inset now, in pixels (android.graphics.Insets.NONE while the view has no window insets). */
    fun getInsets(): android.graphics.Insets =
        view.get()?.rootWindowInsets?.getInsets(types) ?: android.graphics.Insets.NONE

    override fun getLeft(density: Density, layoutDirection: LayoutDirection) = getInsets().left
    override fun getTop(density: Density) = getInsets().top
    override fun getRight(density: Density, layoutDirection: LayoutDirection) = getInsets().right
    override fun getBottom(density: Density) = getInsets().bottom
}

/** The insets nothing may be drawn under: system bars, display cutout and keyboard together. */
class InsetsGroup(view: View) : InsetSource(
    view,
    AndroidWindowInsets.Type.systemBars() or AndroidWindowInsets.Type.displayCutout() or AndroidWindowInsets.Type.ime()
)

/** A view's insets by kind, as the screens read them. */
class InsetsHolder(view: View) {
    @JvmField val ime = InsetSource(view, AndroidWindowInsets.Type.ime())
    @JvmField val systemBars = InsetSource(view, AndroidWindowInsets.Type.systemBars())
    @JvmField val navigationBars = InsetSource(view, AndroidWindowInsets.Type.navigationBars())
    @JvmField val safeDrawing = InsetsGroup(view)
}

object Insets {
    /** One holder per view. */
    @JvmField
    val holders = WeakHashMap<View, InsetsHolder>()

    /** The insets of the view the composition draws into. */
    @JvmStatic
    fun current(composer: Composer): InsetsHolder {
        val view = composer.consume(AndroidLocals.VIEW)
        return synchronized(holders) { holders.getOrPut(view) { InsetsHolder(view) } }
    }
}

/**
 * [insets] limited to some sides (Compose's WindowInsetsSides bits: 8/2 left in LTR/RTL, 4/1 right
 * in LTR/RTL, 16 top, 32 bottom; 6 = end, 15 = both horizontal sides).
 */
class InsetSides(private val insets: WindowInsets, private val sides: Int) : WindowInsets {
    companion object {
        /** Both horizontal sides in either layout direction. */
        const val HORIZONTAL = 15
    }

    private fun has(bit: Int) = sides and bit != 0

    override fun getLeft(density: Density, layoutDirection: LayoutDirection) =
        if (has(if (layoutDirection == LayoutDirection.Ltr) 8 else 2)) insets.getLeft(density, layoutDirection) else 0

    override fun getTop(density: Density) = if (has(16)) insets.getTop(density) else 0

    override fun getRight(density: Density, layoutDirection: LayoutDirection) =
        if (has(if (layoutDirection == LayoutDirection.Ltr) 4 else 1)) insets.getRight(density, layoutDirection) else 0

    override fun getBottom(density: Density) = if (has(32)) insets.getBottom(density) else 0
}

object InsetModifiers {
    /** [modifier] padded by [insets] (foundation's windowInsetsPadding). */
    @JvmStatic
    fun insetsPadding(modifier: Modifier, insets: WindowInsets): Modifier = modifier.windowInsetsPadding(insets)
}

/** The channel texts the live screen shows. */
object ChannelText {
    /**
     * The channel's title as the settings ask: the tidied name or the provider's raw name (the rows
     * draw the number before it themselves, as GuideIcons.getGuideText's callers do).
     */
    @JvmStatic
    fun channelTitle(channel: Channel2, composer: Composer): String {
        val settings = composer.consume(LocalSettings)
        return if (settings.tidyNames) channel.name else channel.rawName
    }

    /** The now/next line when the guide has nothing for the channel. */
    @JvmStatic
    fun emptyGuideText(hasPlayer: Boolean, composer: Composer): String =
        if (hasPlayer) "No guide for this channel" else "No guide information"

    /** The channel row's subtitle when no programme is known. */
    @JvmStatic
    fun noInfoText(composer: Composer): String = "No information"
}
