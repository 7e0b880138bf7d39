/*
 * Lets suspended callers wait until a measure pass supplies usable constraints, then gives them
 * the bounded width and height. await parks each caller's continuation in jobs while
 * WindowInsetsUtil.isFixed holds for the stored constraints. measure passes its constraints to
 * updateConstraints, which stores them and, once they stop being fixed, resumes every parked
 * waiter. A resumed await removes its own entry and builds its size result from the constraints
 * stored at that moment.
 */
package unnamed
import unnamed.Unit as UnitValue
import unnamed.served.ContinuationHandle as CoroutineContinuation

import java.util.ArrayList

/**
 * The constraints field is shared by await and measure and written only by updateConstraints, so
 * waiters see whatever the last measure pass stored.
 */
class ConstrainedMeasurePolicy : ObjectSource, MeasuringNode {
    /**
     * Holds the cancellable continuations of callers currently suspended in await; each removes
     * its own entry when it resumes or fails.
     */
    var jobs: ArrayList<Any?> = ArrayList()
    @JvmField var constraints = 0L

    // Suspends while the constraints are not yet usable, then reports the bounded width and height.
    override fun await(completion: CoroutineContinuation): Any? {
        var frame: AwaitContinuation? = null
        if (completion is AwaitContinuation) {
            val label = completion.label
            // A frame whose label carries the Int.MIN_VALUE bit is a resumption of this call, so
            // the bit is cleared and the frame is reused; otherwise a new frame wraps the caller's
            // continuation.
            if ((label and Int.MIN_VALUE) != 0) {
                completion.label = label - Int.MIN_VALUE
                frame = completion
            }
        }
        if (frame == null) {
            frame = AwaitContinuation(this, completion as ContinuationImplBase)
        }
        val result = frame.result
        val label = frame.label
        if (label == 0) {
            ResultUtils.throwOnFailure(result)
            // Waiting happens only while the stored constraints count as fixed; otherwise the size
            // is computed at once without suspending.
            if (WindowInsetsUtil.isFixed(constraints)) {
                val continuation = ValueHolder<Any?>()
                val outcome = try {
                    frame.holder = continuation
                    frame.label = 1
                    // The holder keeps the continuation reachable from the frame, so the resume
                    // path can remove exactly the entry added here.
                    val continuation1 = ResultContinuation(1, ContinuationUtils.intercepted(frame))
                    continuation1.initCancellability()
                    continuation.value = continuation1
                    // Added to jobs before getResult, so a later updateConstraints can resume it
                    // even if this call is about to suspend.
                    jobs.add(continuation1)
                    continuation1.getResult()
                } catch (e: Throwable) {
                    jobs.remove(continuation.value)
                    throw e
                }
                // If getResult returned without suspending, the entry is dropped here; the catch
                // above drops it when getResult throws.
                if (outcome === CoroutineMarker.COROUTINE_SUSPENDED) {
                    return CoroutineMarker.COROUTINE_SUSPENDED
                }
                jobs.remove(continuation.value)
            }
        } else {
            // A resumed frame must carry label 1; the entry is removed from jobs on a failed
            // resume as well as a normal one.
            if (label != 1) {
                Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            val continuation = frame.holder
            try {
                ResultUtils.throwOnFailure(result)
            } catch (e: Throwable) {
                jobs.remove(continuation.value)
                throw e
            }
            jobs.remove(continuation.value)
        }
        val constraints = constraints
        val width = WindowInsetsUtil.width(constraints)
        var fallback: PixelSize = Pixels.NONE
        val pixels: PixelSize
        // Int.MAX_VALUE stands for an unbounded side and maps to Pixels.NONE, e.g. width 300 with
        // unbounded height gives SizeResult(FixedPixels(300), NONE).
        if (width != Int.MAX_VALUE) {
            FixedPixels.requirePositive(width)
            pixels = FixedPixels(width)
        } else {
            pixels = fallback
        }
        val height = WindowInsetsUtil.height(constraints)
        if (height != Int.MAX_VALUE) {
            FixedPixels.requirePositive(height)
            fallback = FixedPixels(height)
        }
        return SizeResult(pixels, fallback)
    }

    override fun measure(modifier: MeasureContext, measurable: MeasurableNode, l: Long): LayoutOutcome {
        // The constraints are updated before the child is measured, so any waiters are released
        // during this measure pass.
        updateConstraints(l)
        val indent = measurable.measure(l)
        // The node takes the child's measured size and places it through PlaceLambda, adding no
        // alignment lines.
        return modifier.layout(indent.width, indent.height, EmptyMapValue.INSTANCE, PlaceLambda(indent, 0.toByte()))
    }

    fun updateConstraints(constraints2: Long) {
        this.constraints = constraints2
        // Waiters are released only for constraints that are not fixed; fixed ones are stored and
        // the waiters stay parked.
        val constrained: Boolean = !WindowInsetsUtil.isFixed(constraints2)
        if (constrained) {
            val pending = jobs
            if (pending.isNotEmpty()) {
                // The list is replaced before resuming, so removals done by resumed waiters go to
                // the new list and never alter the one being iterated.
                jobs = ArrayList()
                // Resume every waiter that was suspended in await().
                val size = pending.size
                var i = 0
                while (i < size) {
                    val continuation = pending[i]
                    i++
                    (continuation as CoroutineContinuation).resumeWith(UnitValue.INSTANCE)
                }
            }
        }
    }
}
