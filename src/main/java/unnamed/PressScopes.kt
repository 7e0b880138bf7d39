/*
 * The served press scope under the call the first commit's hand-written press handlers make
 * (DelayedStateUpdate): finish(completion) waits for the press to end, as its copy's
 * awaitCancelled did.
 */
package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Whether the press was cancelled rather than released (a Boolean), or COROUTINE_SUSPENDED. */
fun PressGestureScope.finish(completion: Continuation<Any?>): Any? =
    (suspend { !tryAwaitRelease() } as suspend () -> Any?).startCoroutineUninterceptedOrReturn(completion)
