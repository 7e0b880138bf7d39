/*
 * Runs three suspending blocks whose untyped arguments are cast on entry, so a wrong type throws
 * ClassCastException. One captures an image for a converted area and passes the mapped rectangle
 * to a consumer. One republishes a built status every second until cancelled. One resolves
 * optional text into a produced value.
 */
package unnamed
import kotlinx.coroutines.CoroutineScope as TaskScope
import kotlin.coroutines.ContinuationInterceptor as Dispatcher

import android.content.Context
import android.graphics.Rect
import android.view.ScrollCaptureSession
import java.net.Inet4Address
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.function.Consumer
import unnamed.served.AnyFunction1 as Callback
import unnamed.served.MutableFlag as MutableValue
import unnamed.PlayerPanel as ScreenTab
import unnamed.DelayUtils as Timing
import unnamed.served.AnyProduceStateScope as ValueProducer

class SuspendBlock {

    suspend fun runCase1(param0: Any, param1: Any, param2: Any, param3: Any) {
        // Edges are copied one by one from the platform Rect into the area type the handler
        // expects.
        val area = PixelRect(
            (param2 as Rect).left,
            param2.top,
            param2.right,
            param2.bottom
        )
        val result: Any = (param0 as ScrollCaptureHandler).captureImage(param1 as ScrollCaptureSession, area)
        (param3 as Consumer<Any?>).accept(
            RectMapping.toRect(
                result as PixelRect
            )
        )
    }

    suspend fun runCase10(
        param0: Any,
        param1: Any,
        param2: Any,
        param3: Any
    ) {
        // Nothing is written before the first second passes.
        Timing.delay(
            1000L
        )
        // Refresh the value once per second for as long as the coroutine runs.
        while (true) {
            (param3 as MutableValue).value =
                StatusBuilder.build(
                    param0 as StatusInput,
                    param1 as StatusOptions,
                    param2 as StatusContext,
                )
            Timing.delay(
                1000L
            )
        }
    }

    suspend fun runCase14(param0: Any?, param1: Any, param2: Any) {
        (param1 as ValueProducer).value = null
        // The value was cleared to null first and stays null when the source is null.
        var text: String? = null
        if (param0 as TextSource? != null) {
            text = (param2 as AppModel).textResolver.resolve(param0)
        }
        param1.value = text
    }
}
