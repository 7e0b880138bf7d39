package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlin.Unit
import android.app.Activity
import android.content.ContextWrapper
import android.os.Build
import android.view.WindowInsets
import android.view.WindowInsetsController
import androidx.compose.runtime.DisposableEffect
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.sp

/**
 * Small parts the channel screens draw: clickable areas, an icon button, a message in the middle of
 * the screen, a remote image and a spacer. Colours are packed colour values (0 = the default).
 */
object Widgets {
    /** The modifier made clickable; interactionSource is not used (the default indication shows). */
    @JvmStatic
    fun clickable(modifier: Modifier, interactionSource: Any?, onClick: Function0<Unit>): Modifier =
        modifier.clickable(onClick = onClick)

    @JvmStatic
    fun clickable(modifier: Modifier, onClick: () -> Any?): Modifier =
        modifier.clickable { onClick() }

    /** The modifier made clickable with no press indication (a scrim that closes a panel). */
    @JvmStatic
    fun clickableNoIndication(modifier: Modifier, onClick: Function0<Unit>): Modifier =
        modifier.clickable(interactionSource = null, indication = null, onClick = onClick)

    @JvmStatic
    fun spacer(composer: androidx.compose.runtime.Composer, modifier: Modifier) {
        Spacers.spacer(composer, modifier)
    }

    /**
     * The drawable [icon] as a clickable round button labelled [label]. [size] and [iconSize] are
     * in dp (0 = 40 and 24), [tint] and [background] packed colours (0 = the content colour, none).
     */
    @JvmStatic
    @Composable
    fun iconButton(
        icon: Int,
        label: String,
        onClick: Function0<Unit>,
        modifier: Modifier? = null,
        tint: Long = 0L,
        size: Float = 0f,
        iconSize: Float = 0f,
        background: Long = 0L,
    ) {
        var box = (modifier ?: Modifier).size(if (size > 0f) size.dp else 40.dp)
        if (background != 0L) box = box.background(Color(background.toULong()), CircleShape)
        Box(box.clickable(onClick = onClick), contentAlignment = Alignment.Center) {
            Icon(
                painterResource(icon), label,
                Modifier.size(if (iconSize > 0f) iconSize.dp else 24.dp),
                tint = if (tint != 0L) Color(tint.toULong()) else Color(AppColors.current().onSurface.toULong())
            )
        }
    }

    /**
     * A button's icon with its word beside it, so that a button whose icon is a plain placeholder
     * still says what it does (the TV home's Search and Settings, IconContent; the status light,
     * Closer.navButton): the icon in [iconTint], the word in [textColor].
     */
    @JvmStatic
    @Composable
    fun iconWord(icon: Int, label: String, iconTint: Long, textColor: Long) {
        Row(Modifier.padding(horizontal = 10.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(painterResource(icon), null, Modifier.size(18.dp), tint = Color(iconTint.toULong()))
            Spacer(Modifier.width(6.dp))
            Text(label, color = Color(textColor.toULong()), fontSize = 14.sp)
        }
    }

    /** The phone home's top-bar icon button (ActionButtons.iconAction, "Search"): its icon and its word, 40 dp high, round ends. */
    @JvmStatic
    @Composable
    fun iconWordButton(icon: Int, label: String, onClick: Function0<Unit>, modifier: Modifier?) {
        val onSurface = AppColors.current().onSurface
        Box((modifier ?: Modifier).height(40.dp).clip(CircleShape).clickable(onClick = onClick), contentAlignment = Alignment.Center) {
            iconWord(icon, label, onSurface, onSurface)
        }
    }

    /** A line of text in the middle of the space given (an empty list's message). */
    @JvmStatic
    @Composable
    fun emptyMessage(text: String, modifier: Modifier?) {
        Box((modifier ?: Modifier).fillMaxSize(), contentAlignment = Alignment.Center) {
            Text(text, color = Color(AppColors.current().secondaryText.toULong()))
        }
    }

    /** A screen's top bar (the category picker, the channel list): TouchUi's screen header. */
    @JvmStatic
    fun topBar(title: String, onBack: Function0<*>?, actions: Any?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        TouchUi.screenHeader(title, onBack, actions, composer, changed, defaults)

    /** A dot in the accent colour, [size] wide (a highlighted category's mark); defaults bit 1: no modifier. */
    @JvmStatic
    fun indicatorDot(modifier: Modifier?, size: Float, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
        val block: @Composable () -> Unit = {
            Box((modifier ?: Modifier).size(size.dp).background(Color(AppColors.current().accent.toULong()), CircleShape))
        }
        @Suppress("UNCHECKED_CAST")
        (block as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** The channel rows' mark of a locked channel: the same dot (same values). */
    @JvmStatic
    fun flagIcon(modifier: Modifier?, size: Float, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        indicatorDot(modifier, size, composer, changed, defaults)

    /** The image at [url] (the app's image loader). */
    @JvmStatic
    @Composable
    fun image(url: String?, modifier: Modifier = Modifier) {
        LayoutKit.remoteImage(url, modifier)
    }

    private val immersiveMode: @Composable (Boolean) -> Unit = { on ->
        val view = AndroidLocals.localView.current
        DisposableEffect(view, on) {
            var context = view.context
            while (context !is Activity && context is ContextWrapper) context = context.baseContext
            val controller = if (on && Build.VERSION.SDK_INT >= 30) (context as? Activity)?.window?.insetsController else null
            controller?.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            controller?.hide(WindowInsets.Type.systemBars())
            onDispose { controller?.show(WindowInsets.Type.systemBars()) }
        }
    }

    /** The player's full screen: the system bars hidden while [on] holds (a swipe shows them for a while), back when the screen leaves. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun immersive(on: Boolean, composer: androidx.compose.runtime.Composer, changed: Int) {
        (immersiveMode as androidx.compose.runtime.internal.ComposableLambda).invoke(on, composer, 0)
    }

    /** A side swipe's feedback in the middle of the screen: what it sets and the level in percent; nothing for null. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun gestureIndicator(feedback: GestureFeedback?, level: Float, composer: androidx.compose.runtime.Composer, changed: Int) {
        val block: @Composable () -> Unit = {
            if (feedback != null) {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Text("${feedback.symbol}  ${Math.round(level * 100)}%", Modifier.background(Color(0x99000000), RoundedCornerShape(16.dp))
                        .padding(horizontal = 18.dp, vertical = 10.dp), color = Color.White)
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (block as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** A hint at the foot of the screen: [icon] and [text]; nothing while the text is null (ChannelScreen's swipe hint). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun hint(text: String?, icon: String, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
        val block: @Composable () -> Unit = {
            if (text != null) {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
                    Text("$icon  $text", Modifier.padding(bottom = 32.dp).background(Color(0x99000000), RoundedCornerShape(16.dp))
                        .padding(horizontal = 14.dp, vertical = 8.dp), color = Color.White)
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (block as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * The touch lock: while [locked], a layer over the whole screen takes every touch, and only its
     * Unlock button gets through ([onUnlock]).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun lockOverlay(locked: Boolean, onUnlock: Function0<*>, composer: androidx.compose.runtime.Composer, changed: Int) {
        val block: @Composable () -> Unit = {
            if (locked) {
                Box(Modifier.fillMaxSize().clickable(interactionSource = null, indication = null) { }, contentAlignment = Alignment.BottomCenter) {
                    Text("Unlock", Modifier.padding(bottom = 32.dp).background(Color(0x99000000), RoundedCornerShape(16.dp))
                        .clickable { onUnlock.invoke() }.padding(horizontal = 18.dp, vertical = 10.dp), color = Color.White)
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (block as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }

    private val orientationState: @Composable (Boolean, Function0<*>) -> OrientationState = { landscape, canRotate ->
        val context = AndroidLocals.localContext.current
        val state = androidx.compose.runtime.remember { OrientationState(androidx.compose.runtime.mutableStateOf(landscape)) }
        val check = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf<Any?>(canRotate) }
        check.value = canRotate
        DisposableEffect(context, state) {
            val listener = AutoRotateListener(context, state, check)
            listener.enable()
            onDispose { listener.disable() }
        }
        state
    }

    /**
     * The phone player's orientation, followed by the first commit's AutoRotateListener while the
     * screen is composed: starts at [landscape]; [canRotate] answers whether turning may switch it now.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun rememberOrientation(landscape: Boolean, canRotate: Function0<*>, composer: androidx.compose.runtime.Composer, changed: Int): OrientationState =
        (orientationState as kotlin.jvm.functions.Function4<Boolean, Function0<*>, androidx.compose.runtime.Composer, Int, OrientationState>)
            .invoke(landscape, canRotate, composer, 0)

    private val requestedOrientation: @Composable (Int) -> Unit = { requested ->
        val view = AndroidLocals.localView.current
        DisposableEffect(view, requested) {
            var context = view.context
            while (context !is Activity && context is ContextWrapper) context = context.baseContext
            val activity = context as? Activity
            activity?.requestedOrientation = requested
            onDispose { activity?.requestedOrientation = android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED }
        }
    }

    /** Asks the activity for [requested] (an ActivityInfo orientation: 1 portrait, 6 landscape by sensor) while composed. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun setOrientation(requested: Int, composer: androidx.compose.runtime.Composer, changed: Int) {
        (requestedOrientation as androidx.compose.runtime.internal.ComposableLambda).invoke(requested, composer, 0)
    }
}
