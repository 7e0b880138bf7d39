/*
 * Sends a report built from the subject and the sender state's current value, then writes the
 * mapped outcome into the token state.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState as MutableState2
import unnamed.served.SuspendBody as SuspendLambda

class SendStatusCoroutine(
    private val owner: MarqueeHub,
    private val subject: String,
    private val body: String,
    private val context: Context,
    private val sender: MutableState2<String>,
    private val title: MutableState2<String>,
    private val author: MutableState2<String>,
    private val token: MutableState2<SendStatus>,
) : SuspendLambda(2) {

    suspend fun invokeSuspend() {
        val state = token

        // Only SENT and TOO_MANY keep their own status. FAILED, REFUSED and BUSY all become
        // FAILED.
        state.value = when (owner.playerReporter.sendReport(subject, sender.value)) {
            ReportStatus.SENT -> SendStatus.SENT
            ReportStatus.TOO_MANY -> SendStatus.TOO_MANY
            ReportStatus.FAILED, ReportStatus.REFUSED, ReportStatus.BUSY -> SendStatus.FAILED
        }
    }
}
