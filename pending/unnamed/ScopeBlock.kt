package unnamed

import androidx.compose.runtime.withFrameMillis
import androidx.compose.runtime.withFrameNanos

class ScopeBlock(
    private val kind: Byte,
    private val payload: Any?,
) {
    suspend operator fun invoke() {
        when (kind.toInt()) {

            // ── Wait one frame, then run the request ──────────────────────────
            0 -> {
                // An empty withFrameNanos only suspends until the next frame, so the request
                // always runs after that frame, never in the current one.
                withFrameNanos { }
                (payload as bs).a(null)
            }

            // ── Never returns: waits on P, then for a frame while K is set ────
            1 -> {
                val holder = payload as dk2
                // This loop has no exit; it ends only when the calling coroutine is cancelled. It
                // waits for a frame only while K is set.
                while (true) {
                    holder.P?.r()
                    if (holder.K != null) {
                        withFrameMillis { }
                        (holder.K as td3?)?.d()
                    }
                }
            }

            // ── Run the node's pointer input handler ──────────────────────────
            else -> {
                val node = payload as kj4
                with(node.B) { node.invoke() }
            }
        }
    }
}
