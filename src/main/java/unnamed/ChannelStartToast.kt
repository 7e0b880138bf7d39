/*
 * Applies a startup-channel choice: it posts either a clear event or a channel event carrying the
 * URL looked up for the channel id. It then optionally shows a short toast describing the choice
 * and always dismisses the dialog held in the given state.
 */
package unnamed

import unnamed.HeldChannel as ChannelEntry
import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.Unit

    class ChannelStartToast(
        val clearStartup: Boolean,
        val controller: AppController,
        val repository: MediaRepository,
        val entry: ChannelEntry,
        val showToast: Boolean,
        val context: Context,
        val extras: ChannelExtras,
        val dialog: MutableState<*>
    ) : suspend (CoroutineScope) -> Unit {

        override suspend fun invoke(scope: CoroutineScope) {
            val events = controller.events
            val channel = entry.channel
            // Clearing posts event 2 without any repository lookup; otherwise the lookup runs
            // first so the event of kind 13 carries the URL.
            if (clearStartup) {
                events.post(SimpleEvent(2))
            } else {
                val url = repository.lookup(channel.id)
                events.post(ChannelEvent(entry, url, extras, 13))
            }

            // The toast text follows the same clearStartup choice as the event, and the dialog is
            // dismissed whether or not a toast is shown.
            if (showToast) {
                val msg = if (clearStartup) {
                    "Plum Player won't start on a channel"
                } else {
                    "Plum Player will start on ${channel.name}"
                }

                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
            }
            (dialog.value as Dismissible).dismiss()
        }
    }
