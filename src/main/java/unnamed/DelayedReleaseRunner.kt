/*
 * Acts on a channel, after one second or at once depending on action, and only if it is still the
 * current channel in StreamController, so a switch in the meantime makes the run do nothing.
 */
package unnamed

import unnamed.Channel2 as Connection
import unnamed.Playback.Failed as PlayerError

class DelayedReleaseRunner(
    // 0: after a second, reload the channel if it failed; 1: after a second, restart it;
    // any other value: restart it at once.
    private val action: Byte,
    private val channels: StreamController,
    private val channel: Connection,
    private val trickplay: Boolean = false,
) {
    suspend fun run() {
        when (action.toInt()) {
            0 -> {
                kotlinx.coroutines.delay(1000L)
                val cur = channels.getCurrentChannel()
                // A reload happens only when the player is also in the Failed state.
                if (cur?.id == channel.id && channels.getPlayerState() is PlayerError) channels.reload()
            }
            1 -> {
                kotlinx.coroutines.delay(1000L)
                val cur = channels.getCurrentChannel()
                // This branch always asks for trickplay, whatever the trickplay property holds.
                if (cur?.id == channel.id) channels.startPlayback(channel, showOverlay = true, trickplay = true)
            }
            else -> {
                val cur = channels.getCurrentChannel()
                // Only here is the trickplay property, false by default, passed on.
                if (cur?.id == channel.id) channels.startPlayback(channel, showOverlay = true, trickplay = trickplay)
            }
        }
    }
}
