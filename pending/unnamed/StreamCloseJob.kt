/*
 * Waits for the holder to go idle, then copies the current selection through the selection sink on
 * that sink's context. In every normal completion the holder is marked finished at the end.
 */
package unnamed


import kotlin.Unit
internal class StreamCloseJob(
    private val player: StateHolder
) : suspend () -> Unit {

    public override suspend fun invoke() {
        player.awaitIdle()
        val w = player.currentSelection()
        if (w != null) {
            val l = w.first as String
            val a1 = (w.second as SelectionRange).packedValue
            val j = player.selectionSink
            if (j != null) {
                val ee = j as SelectionHandler
                // Empty text or a collapsed range dispatches nothing.
                if (!(l.length == 0 || SelectionRange.isCollapsed(a1))) {
                    val v = SelectionCopyBlock(a1, null, ee, l)
                    MediaDownloadUi.runWithDispatcher(ee.context, DispatchBlock(ee, v, null, 3))
                }
            }
        }
        player.finished = true
    }
}
