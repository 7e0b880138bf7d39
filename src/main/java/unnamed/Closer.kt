package unnamed

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.unit.dp
import okhttp3.MediaType

/**
 * The project's holder of small I/O and coroutine calls (kotlin's closeFinally, OkHttp's toMediaType,
 * kotlinx's delay), each delegating to the served function as DelayUtils does.
 */
object Closer {
    /** Closes after a block; a failure while closing is added to the block's own failure. */
    @JvmStatic fun closeSuppressed(closeable: java.io.Closeable?, cause: Throwable?) = DelayUtils.closeSuppressed(closeable, cause)

    @JvmStatic fun toMediaType(value: String): MediaType = DelayUtils.parseMediaType(value)

    /** Java's state machines call it as delay(ms, continuation): COROUTINE_SUSPENDED while it waits. */
    @JvmStatic suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)

    /** A lowered LazyRow (LazyLists.lazyRow), under the home rows' holder name for it. */
    @JvmStatic fun lazyRow(
        modifier: androidx.compose.ui.Modifier?, state: Any?, padding: Any?, arrangement: Any?, alignment: Any?, fling: Any?,
        flag: Boolean, overscroll: Any?, content: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = LazyLists.lazyRow(modifier, state, padding, arrangement, alignment, fling, flag, overscroll, content, composer, changed, defaults)

    /**
     * The top bars' status light (TV home beside Search/Settings, IconLambda 5: "press OK on the light at
     * the top right"; phone, MenuActionRunner 20: "tap the light at the top"), which opens the provider
     * account's status: the light in the account's status colour (StatusMessages.buildStatusCard), with
     * the word "Status", in the TV home's icon button frame (as Surfaces.IconButton: transparent at
     * rest, the theme's focus colours).
     */
    @JvmStatic @androidx.compose.runtime.Composable
    fun navButton(onClick: () -> kotlin.Unit, modifier: androidx.compose.ui.Modifier?) {
        val composer = androidx.compose.runtime.currentComposer
        val hub = AppTheme.getMarqueeApp(composer)
        val account = hub.protocolClient.state.collectAsState().value as ProviderInfo?
        val level = account?.let {
            StatusMessages.buildStatusCard(it, System.currentTimeMillis() / 1000L, Surfaces.glowShadow.current as Boolean, 0).level
        }
        Surfaces.StyledButton(onClick, (modifier ?: androidx.compose.ui.Modifier).height(32.dp), null, CircleShape, Color2.transparent, 0L, 0L, 1.1f, 0L,
            unnamed.Composable.rememberLambda(-1093361734, StatusLightContent(level), composer), composer, 0, 356)
    }

    /** The status light button's content: the light in [level]'s colour, with the word "Status". */
    class StatusLightContent(private val level: StatusColor?) : Function3<Any?, Any?, Any?, Any?> {
        override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
            val block: @androidx.compose.runtime.Composable () -> kotlin.Unit = {
                Widgets.iconWord(tv.marquee.player.R.drawable.ic_status_light, "Status", lightColor(level), AppColors.current().onSurface)
            }
            @Suppress("UNCHECKED_CAST")
            (block as (androidx.compose.runtime.Composer, Int) -> kotlin.Unit).invoke(composer as androidx.compose.runtime.Composer, 0)
            return kotlin.Unit
        }
    }

    /** The status light's colour for a status level: green, amber, red, and grey with no account. */
    @JvmStatic
    fun lightColor(level: StatusColor?): Long {
        val colors = AppColors.current()
        return when (level) {
            StatusColor.GREEN -> colors.success
            StatusColor.AMBER -> colors.warning
            StatusColor.RED -> colors.error
            else -> colors.textMuted
        }
    }

    /** The account screen's status light: the light alone, 18 dp, in [level]'s colour. */
    @JvmStatic @androidx.compose.runtime.Composable
    fun statusLight(level: StatusColor?) {
        androidx.compose.material3.Icon(painterResource(tv.marquee.player.R.drawable.ic_status_light), null,
            androidx.compose.ui.Modifier.size(18.dp), tint = androidx.compose.ui.graphics.Color(lightColor(level).toULong()))
    }

    /** A list of descriptors as an array (the served compactArray: none gives an empty array). */
    @JvmStatic
    fun toArray(list: List<*>?): Array<TextIndex> =
        if (list.isNullOrEmpty()) emptyArray() else list.map { it as TextIndex }.toTypedArray()
}
