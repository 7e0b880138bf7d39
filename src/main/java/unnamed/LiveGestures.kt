package unnamed

import kotlin.Unit
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.media.AudioManager
import android.view.WindowManager
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlin.math.abs

/*
 * The live player's touch handling in landscape (ChannelScreen): a tap shows the overlay, a vertical
 * swipe in the middle third changes channel, one on the left third sets the screen's brightness and
 * one on the right third the sound's volume, with a short feedback of the level.
 */

/** What a side swipe sets: the screen's brightness (left) or the sound's volume (right). */
enum class GestureFeedback(@JvmField val symbol: String) {
    BRIGHTNESS("\u2600"),
    VOLUME("\uD83D\uDD0A"),
}

/** A side swipe's handler: (what it sets, the share of the height moved since it began, up positive). */
interface Action3 : (Any?, Any?, Any?) -> Any?

/** The brightness of the activity's window and the music stream's volume, as levels from 0 to 1. */
class GestureController(context: Context) {
    private val audio = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
    private val activity: Activity? = run {
        var c: Context? = context
        while (c !is Activity && c is ContextWrapper) c = c.baseContext
        c as? Activity
    }

    fun level(feedback: GestureFeedback): Float = when (feedback) {
        GestureFeedback.BRIGHTNESS -> activity?.window?.attributes?.screenBrightness?.takeIf { it >= 0f } ?: 0.5f
        GestureFeedback.VOLUME -> audio?.let {
            val max = it.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            if (max > 0) it.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat() / max else 0f
        } ?: 0f
    }

    fun set(feedback: GestureFeedback, level: Float) {
        val value = level.coerceIn(0f, 1f)
        when (feedback) {
            GestureFeedback.BRIGHTNESS -> setBrightness(value)
            GestureFeedback.VOLUME -> audio?.let {
                it.setStreamVolume(AudioManager.STREAM_MUSIC, Math.round(value * it.getStreamMaxVolume(AudioManager.STREAM_MUSIC)), 0)
            }
        }
    }

    /** The window goes back to the system's brightness. */
    fun release() = setBrightness(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE)

    private fun setBrightness(value: Float) {
        val window = activity?.window ?: return
        val attributes = window.attributes
        attributes.screenBrightness = value
        window.attributes = attributes
    }
}

/** Kind 0: when the screen leaves, the brightness set by swipes is given back to the system. */
class GestureControllerDisposer(private val gestures: GestureController, val kind: Byte) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = object : DisposableEffectResult {
        override fun dispose() = gestures.release()
    }
}

/**
 * Kind 0: a side swipe. Its first step takes the level it starts from; each step sets the start plus
 * the share moved, shows it as feedback (the count starts the feedback's timer again) and drops the
 * swipe hint, since the user has found the gestures.
 */
class GestureHandler(
    private val gestures: GestureController,
    private val swipeHintState: MutableState<Any?>,
    private val feedbackVisibleState: MutableState<Any?>,
    private val startState: MutableFloatState,
    private val progressState: MutableFloatState,
    private val feedbackState: MutableState<Any?>,
    private val feedbackCounter: MutableIntState,
    val kind: Byte,
) : Action3 {
    override fun invoke(what: Any?, moved: Any?, first: Any?): Any? {
        val feedback = what as GestureFeedback
        if (first == true) startState.floatValue = gestures.level(feedback)
        val level = (startState.floatValue + (moved as Number).toFloat()).coerceIn(0f, 1f)
        gestures.set(feedback, level)
        progressState.floatValue = level
        feedbackState.value = feedback
        feedbackVisibleState.value = true
        feedbackCounter.intValue = feedbackCounter.intValue + 1
        swipeHintState.value = false
        return kotlin.Unit
    }
}

/** The picture's current handlers: tap, whether it is landscape, the side swipe and the channel step. */
class TapHandlers(
    @JvmField val onTap: Function0<*>,
    @JvmField val landscape: Boolean,
    @JvmField val gesture: Action3?,
    @JvmField val zap: Function1<Any?, *>?,
)

/** Kind 29: the latest handlers, read when a touch comes. */
class TaggedProvider(private val state: State<*>, val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = state.value
}

/** The picture's touch input: taps, and vertical swipes by thirds of the width (see the file's top). */
class TapInput(private val enabled: Boolean, private val handlers: Function0<*>) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        if (!enabled) return
        val scope = this
        coroutineScope {
            launch { scope.detectTapGestures(onTap = { (handlers.invoke() as TapHandlers).onTap.invoke() }) }
            launch {
                var zone = 1
                var moved = 0f
                var first = true
                scope.detectVerticalDragGestures(
                    onDragStart = { at ->
                        zone = (at.x * 3 / size.width.coerceAtLeast(1)).toInt().coerceIn(0, 2)
                        moved = 0f
                        first = true
                    },
                    onDragEnd = {
                        val current = handlers.invoke() as TapHandlers
                        // A swipe of at least a tenth of the height in the middle steps the channel: up the next one.
                        if (zone == 1 && abs(moved) >= 0.1f) current.zap?.invoke(moved > 0f)
                    },
                ) { change, amount ->
                    change.consume()
                    moved -= amount / size.height.coerceAtLeast(1)
                    val current = handlers.invoke() as TapHandlers
                    val gesture = current.gesture
                    if (zone != 1 && gesture != null) {
                        gesture.invoke(if (zone == 0) GestureFeedback.BRIGHTNESS else GestureFeedback.VOLUME, moved, first)
                        first = false
                    }
                }
            }
        }
    }
}
