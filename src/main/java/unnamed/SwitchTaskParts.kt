/*
 * The small types SwitchTask's cases read. Cases 0 and 5 are the first commit's copies of Compose
 * internals (a plain stand-in here: the touch of a root view goes to the app's ComposeHostView; the
 * text edit listeners run on a plain editor). For cases 8, 9, 11, 15, 16, 18, 20, 23 and 28 nothing
 * in the first commit builds the case or names these types otherwise, so they hold only what the
 * case reads.
 */
package unnamed

import android.view.MotionEvent
import androidx.compose.ui.text.AnnotatedString
import java.util.function.Consumer

/** Case 0: a Compose root view; its motion events are handled by the hosting ComposeHostView. */
class ComposeRootView(@JvmField val host: ComposeHostView) {
    companion object {
        /** Whether the host consumed the event (boxed Boolean). */
        @JvmStatic
        fun handleMotionEvent(view: ComposeRootView, event: MotionEvent): Any = view.host.onTouchEvent(event)
    }
}

/** Case 5: the edit listeners waiting for a text value, and the value they last produced. */
class PendingTextUpdate(@JvmField val listeners: CallbackList, @JvmField var value: AnnotatedString?)

/** The listeners of a pending text update, each a Function1 taking the TextValueEditor. */
class CallbackList : ArrayList<Any?>()

/** The text value the listeners of one update edit in turn. */
class TextValueEditor(@JvmField var value: AnnotatedString?)

/** Case 8: where events of a source go. */
class EventSource(@JvmField val sink: Consumer<EventItem>)

class EventItem(@JvmField val value: Any?)

/** Cases 9 and 20: an event carrying a value; case 9 navigates to the value's route. */
class Event(@JvmField val value: Any?)

class EventRoute(@JvmField val value: Any?) : Route

/** Case 16: a screen route with a kind and a shown title ("Channel: " + name). */
class TitledRoute(@JvmField val kind: Int, @JvmField val title: String) : Route

/** Case 11: a source whose current value a screen keeps as state. */
fun interface ValueStream {
    fun current(): Any?
}

enum class StartPolicy { DEFAULT }

/** Cases 15 and 18: values handed on to a callback. */
class WrappedValue(@JvmField val value: Any?)

class SelectedItem(@JvmField val value: Any?)

/** Case 28: a chosen value stored in a state. */
open class ChoiceValue

/** Case 23: an import scan's state (None when idle) and what closes the scan. */
open class ScanState {
    companion object {
        @JvmField
        val None = ScanState()
    }
}

fun interface ScanController {
    fun dismiss()
}
