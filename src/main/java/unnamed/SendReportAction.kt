package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.Unit

/**
 * The problem report's Send: with a problem chosen and nothing on its way, the report (the
 * problem and the note) goes out through the hub's reporter (SendStatusCoroutine), the status
 * shows SENDING until the answer sets SENT, TOO_MANY or FAILED, and the time of sending is kept.
 */
class SendReportAction(
    @JvmField val scope: CoroutineScope,
    @JvmField val selected: MutableState<Any?>,
    @JvmField val status: MutableState<Any?>,
    @JvmField val sendStamp: MutableState<Any?>,
    @JvmField val hub: MarqueeHub,
    @JvmField val note: String?,
    @JvmField val context: Context,
    @JvmField val noteText: MutableState<Any?>,
    @JvmField val lastResult: MutableState<Any?>
) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val problem = selected.value as String? ?: return
        if (status.value == SendStatus.SENDING) return
        status.value = SendStatus.SENDING
        sendStamp.value = System.currentTimeMillis()
        val outcome: MutableState<Any?> = status
        val text = noteText as MutableState<String>
        val stamp = sendStamp as MutableState<String>
        val result = lastResult as MutableState<String>
        val token = status as MutableState<SendStatus>
        scope.launch {
            SendStatusCoroutine(hub, problem, note ?: "", context, text, stamp, result, token).invokeSuspend()
            outcome.value = token.value
        }
    }
}
