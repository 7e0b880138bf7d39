/*
 * Tracks the demo playlist's proof check through mutableState. A non-demo call sets NOT_DEMO and
 * returns. Otherwise it marks CHECKING, then retries repository.checkProof with UNPROVEN and a
 * waiting message between tries. It ends at PROVEN and sends each message to onPollData.
 */
package unnamed

import kotlin.Unit
import kotlinx.coroutines.delay

class ProofRetryLoop(private val model: PollingViewModel) : suspend (Boolean) -> Unit {
    /** As MultiSuspendLambda case 13 makes it: a suspend lambda's (captured model, completion) form. */
    constructor(model: PollingViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(model)


    override suspend fun invoke(demo: Boolean) {
        val holder = model.onPollData
        val demoState = model.mutableState
        if (!demo) {
            demoState.value = DemoState.NOT_DEMO
            return
        }
        demoState.value = DemoState.CHECKING
        var i = 0
        while (!model.repository.checkProof()) {
            demoState.value = DemoState.UNPROVEN
            val durations = model.pollIntervals
            // Past the end of the list the last interval keeps being used
            val duration = (durations[if (i <= durations.lastIndex) i else durations.lastIndex] as Number).toLong()
            // Intervals are in milliseconds, so 30000 shows as "30 s".
            holder.invoke("Demo playlist: no proof from the demo server, the usual rules; asking again in " + duration / 1000L + " s")
            delay(duration)
            i++
        }
        demoState.value = DemoState.PROVEN
        holder.invoke("Demo playlist: proved over HTTPS, everything unlocked")
    }
}
