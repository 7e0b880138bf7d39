package unnamed

import kotlin.Unit
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.offset
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import java.time.LocalTime

/**
 * The look of the film player's subtitles (the caption view's style): text colour, background
 * behind the text, window colour, edge type (0 none, 1 outline, 2 drop shadow, 3 raised,
 * 4 depressed), edge colour and typeface (null: the default one).
 */
class OverlayStyle(
    @JvmField val foregroundColor: Int,
    @JvmField val backgroundColor: Int,
    @JvmField val windowColor: Int,
    @JvmField val edgeType: Int,
    @JvmField val edgeColor: Int,
    @JvmField val typeface: Typeface?,
) {
    companion object {
        /** White text on black, no window and no edge. */
        @JvmField
        val DEFAULT = OverlayStyle(Color.WHITE, Color.BLACK, Color.TRANSPARENT, 0, Color.WHITE, null)
    }
}

/** A text shadow: its colour (packed Color), offset (packed Offset) and blur radius; NONE draws none. */
data class TextShadow(@JvmField val color: Long, @JvmField val offset: Long, @JvmField val blurRadius: Float) {
    /** A shadow right under the text, blurred by [blurRadius]. */
    constructor(color: Long, blurRadius: Float) : this(color, 0L, blurRadius)

    companion object {
        @JvmField
        val NONE = TextShadow(0L, 0L, 0f)
    }
}

/**
 * The producer of the overlay clock (PlayerOverlayKt.showClock): sets the time now and again at
 * each new minute, as long as the clock is shown. Kind 2 is the only kind the code builds.
 */
class ScopeAction(@JvmField val kind: Int, @JvmField val completion: Any?) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    private val body: suspend (ProduceStateScope<Any?>) -> Unit = { scope ->
        while (true) {
            scope.value = LocalTime.now()
            kotlinx.coroutines.delay(60_000L - System.currentTimeMillis() % 60_000L)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (body as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
}

/** Keeps [view]'s screen on while [keepOn] holds and lets it go when the effect leaves. */
class KeepScreenOnObserver(@JvmField val view: View, @JvmField val keepOn: Boolean) :
    (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        view.keepScreenOn = keepOn
        return object : DisposableEffectResult {
            override fun dispose() {
                view.keepScreenOn = false
            }
        }
    }
}

/** The overlay's name for the border of Borders. */
object Brushes {
    @JvmStatic
    fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        Borders.border(modifier, width, color, shape)
}

/** The overlay's names for the fade transitions of Transitions. */
object SizeConstraints {
    @JvmStatic
    fun fadeIn(spec: Any?, mask: Int): EnterTransition = Transitions.fadeIn(spec, mask)

    @JvmStatic
    fun fadeOut(spec: Any?, mask: Int): ExitTransition = Transitions.fadeOut(spec, mask)
}

/** The overlay's name for AnimatedVisibility (Visibility.animated). */
object AlertDialog {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun animatedVisibility(
        visible: Boolean, modifier: Modifier, enter: EnterTransition, exit: ExitTransition, label: String?,
        content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int,
    ) = Visibility.animated(visible, modifier, enter, exit, label, content, composer, changed, defaults)

    /** Modifier.offset with the offset worked out at placement ([offset] gives an IntOffset from the Density). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun offset(modifier: Modifier, offset: Function1<*, *>): Modifier =
        modifier.offset { (offset as (androidx.compose.ui.unit.Density) -> androidx.compose.ui.unit.IntOffset)(this) }
}

/** foundation's Canvas for the Java composables: [onDraw] draws into the modifier's bounds. */
object BoundsUtil {
    /** The app update row's name for CoroutineRunner.focusRequester (UpdateChannelContent type 1). */
    @JvmStatic
    fun withCallback(modifier: Modifier, requester: androidx.compose.ui.focus.FocusRequester): Modifier =
        CoroutineRunner.focusRequester(modifier, requester)

    @Composable
    @JvmStatic
    fun canvas(modifier: Modifier, onDraw: Function1<DrawScope, Any?>) {
        Canvas(modifier) { onDraw(this) }
    }
}

/** A duration-based animation repeated for ever, restarting or running back ([repeatMode]). */
class AnimationSpecHolder(
    @JvmField val animation: androidx.compose.animation.core.DurationBasedAnimationSpec<Float>,
    @JvmField val repeatMode: RepeatMode,
) {
    fun toSpec(): androidx.compose.animation.core.InfiniteRepeatableSpec<Float> =
        androidx.compose.animation.core.infiniteRepeatable(
            animation,
            if (repeatMode == RepeatMode.Reverse) androidx.compose.animation.core.RepeatMode.Reverse
            else androidx.compose.animation.core.RepeatMode.Restart,
        )
}

/**
 * The producer of PlayerOverlayKt.shouldShowStatus: the status shows only once the player has
 * been [active] (playing, buffering or reconnecting) for [delayMs]; while not active it is hidden.
 */
class StatusVisibilityBlock(@JvmField val active: Boolean, @JvmField val delayMs: Long, @JvmField val completion: Any?) :
    Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    private val body: suspend (ProduceStateScope<Any?>) -> Unit = { scope ->
        scope.value = false
        if (active) {
            kotlinx.coroutines.delay(delayMs)
            scope.value = true
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (body as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
}
