package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The app's hand-written suspend lambda, suspended inside its wrapped call and resumed by the dispatcher. */
class SuspendInvokerTest {
    @Test
    fun wrappedCallSuspendsThenItsResultIsEmitted() {
        val emitted = mutableListOf<Any?>()
        val threads = mutableListOf<Thread>()
        val collector = FlowCollector<Any?> { emitted.add(it); threads.add(Thread.currentThread()) }
        val target: suspend (Any?) -> Any? = { delay(20); (it as Int) * 2 }

        val result = runBlocking {
            suspendCoroutineUninterceptedOrReturn<Any?> { completion ->
                SuspendInvoker(target, completion, 0).invoke(collector, 21, completion)
            }
        }

        assertEquals(listOf<Any?>(42), emitted)
        assertEquals(kotlin.Unit, result)
        // The step after the delay ran on runBlocking's own thread, through the context's dispatcher.
        assertTrue(threads.single() === Thread.currentThread())
    }

    @Test(expected = IllegalStateException::class)
    fun failureOfTheWrappedCallReachesTheCaller() {
        val target: suspend (Any?) -> Any? = { delay(5); throw IllegalStateException("no answer") }
        runBlocking {
            suspendCoroutineUninterceptedOrReturn<Any?> { completion ->
                SuspendInvoker(target, completion, 0).invoke(FlowCollector<Any?> { }, 1, completion)
            }
        }
    }
}
