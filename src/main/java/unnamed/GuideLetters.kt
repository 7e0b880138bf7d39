/*
 * Compose values that GuideScreens.kt calls under its one-letter holder names (import aliases there):
 * colours as packed longs (a40), enter/exit transitions (gz0), the vertical gradient (tf4) and padding
 * values (s23). Kotlin, because these take Compose's value classes, which Java can't build.
 */
package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** a40: a Color from its packed value; b = Black, f = Transparent (packed); b(color, alpha) = the colour at that alpha. */
object ColorLetters {
    operator fun invoke(value: Long): Color = Color(value.toULong())

    val b: Long = Color.Black.value.toLong()

    val f: Long = Color.Transparent.value.toLong()

    fun b(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    /** a40(v) for Java callers: the Color from its packed value, boxed. */
    @JvmStatic
    fun boxed(value: Long): Any = Color(value.toULong())
}

/** gz0: b/c = fade in/out (default spec), d/e = slide in/out sideways by the given offset of the full width. */
object TransitionLetters {
    fun b(@Suppress("UNUSED_PARAMETER") spec: Any?, @Suppress("UNUSED_PARAMETER") mask: Int): EnterTransition = fadeIn()

    fun c(@Suppress("UNUSED_PARAMETER") spec: Any?, @Suppress("UNUSED_PARAMETER") mask: Int): ExitTransition = fadeOut()

    fun d(offset: (Any?) -> Any?): EnterTransition = slideInHorizontally { (offset(it) as Number).toInt() }

    fun e(offset: (Any?) -> Any?): ExitTransition = slideOutHorizontally { (offset(it) as Number).toInt() }
}

/** `enter.a(other)` / `exit.a(other)`: the two transitions together. */
fun EnterTransition.a(other: EnterTransition): EnterTransition = this + other

fun ExitTransition.a(other: ExitTransition): ExitTransition = this + other

/** tf4.s(stops, startY, mask): a vertical gradient through the (fraction, Color) stops from startY down. */
object GradientLetters {
    fun s(stops: Array<out Pair<*, *>>, startY: Float, @Suppress("UNUSED_PARAMETER") mask: Int): Brush =
        Brush.verticalGradient(*stops.map { (it.first as Float) to (it.second as Color) }.toTypedArray(), startY = startY)
}

/** `pair.l` / `pair.m` (w23, kotlin.Pair): its first and second values. */
val Pair<*, *>.l: Any? get() = first

val Pair<*, *>.m: Any? get() = second

/** s23(start, top, end, bottom): padding values in dp. */
object PaddingLetters {
    operator fun invoke(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
        PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
}

/** g33 (MutableIntState): h() reads the value, i(v) sets it. */
fun androidx.compose.runtime.MutableIntState.h(): Int = intValue

fun androidx.compose.runtime.MutableIntState.i(value: Int) {
    intValue = value
}

/* GuideScreens.kt's names for values that stand elsewhere under other names. */
fun StreamController.playbackState(): Playback = currentPlayback()

val PlayerSettings.pictureMode: Scaling get() = scaling

val PlayerSettings.showChannelNumber: Boolean get() = showChannelNumbers

/** aw1.a(message): a failed argument check (IllegalArgumentException, as Kotlin's require()). */
object RequireLetters {
    fun a(message: String): Nothing = throw IllegalArgumentException(message)
}

/** h8.b: the Android Context local (AndroidLocals.localContext). */
object AndroidLocalLetters {
    val b get() = AndroidLocals.localContext
}

/**
 * g8 (the TV player's effects): a(changed, defaults, onBack, composer, enabled) = BackHandler
 * (IconFactory.backHandler); c(event, owner, onEvent, composer, changed) = a lifecycle event effect:
 * onEvent runs each time the lifecycle of owner (the composition's owner when null) reaches event.
 */
object LifecycleLetters {
    fun a(changed: Int, defaults: Int, onBack: () -> Any?, composer: androidx.compose.runtime.Composer, enabled: Boolean) =
        IconFactory.backHandler(changed, defaults, onBack, composer, enabled)

    private val lifecycleEffect: @androidx.compose.runtime.Composable (
        androidx.lifecycle.Lifecycle.Event, androidx.lifecycle.LifecycleOwner?, () -> Any?,
    ) -> kotlin.Unit = { event, owner, onEvent ->
        androidx.lifecycle.compose.LifecycleEventEffect(event, owner ?: androidx.lifecycle.compose.LocalLifecycleOwner.current) { onEvent() }
    }

    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun c(event: androidx.lifecycle.Lifecycle.Event, owner: androidx.lifecycle.LifecycleOwner?, onEvent: () -> Any?,
          composer: androidx.compose.runtime.Composer, changed: Int) {
        (lifecycleEffect as androidx.compose.runtime.internal.ComposableLambda)
            .invoke(event, owner, onEvent, composer, 0)
    }
}

/** yi3.l(inputs, init, composer, changed): rememberSaveable without a saver (Saveables.rememberSaveable). */
object SaveableLetters {
    fun l(inputs: Array<Any?>, init: () -> Any?, composer: androidx.compose.runtime.Composer, changed: Int): Any? =
        Saveables.rememberSaveable(inputs, init, composer, changed)
}

/** h41.m(state, n): adds n to an int state (the player's banner tick counter, which restarts the banner's timer). */
object IntStateLetters {
    fun m(state: androidx.compose.runtime.MutableIntState, delta: Int) {
        state.intValue = state.intValue + delta
    }
}

/** z71(value, kind): a flow of the one value (flowOf; the favourite flag's stand-in while no channel is current). */
object FlowLetters {
    operator fun invoke(value: Any?, @Suppress("UNUSED_PARAMETER") kind: Int): kotlinx.coroutines.flow.Flow<Any?> =
        kotlinx.coroutines.flow.flowOf(value)
}

/** vh2.a: the composition's LifecycleOwner local; `owner.g()` (yb2, LifecycleOwner) is its Lifecycle. */
object LifecycleOwnerLetters {
    val a get() = androidx.lifecycle.compose.LocalLifecycleOwner
}

fun androidx.lifecycle.LifecycleOwner.g(): androidx.lifecycle.Lifecycle = lifecycle

/** GuideScreens.kt's name for the live screen's channel change: StreamController.play (same values). */
fun StreamController.Companion.switchChannel(controller: StreamController, channel: Channel2, onStarted: Function0<*>?, mask: Int) =
    StreamController.play(controller, channel, onStarted, mask)

/** ChannelListKt's `guideLoader.invoke()`: the extra guide loader's state flow (enabledFlow, its only one). */
operator fun ExtraGuideLoader.invoke(): kotlinx.coroutines.flow.StateFlow<Boolean> = enabledFlow
