package unnamed

import androidx.compose.runtime.Composer

/**
 * The restart block of CursorUtil.resolveStreamInfo: recomposing runs it again with the same
 * arguments and the changed flags marked as forced. [site] tells which of its two ends set it.
 */
class StreamInfoRestart(
    private val kind: String,
    private val id: Long?,
    private val extension: String?,
    private val changed: Int,
    @Suppress("UNUSED_PARAMETER") site: Int,
) : (Composer, Int) -> kotlin.Unit {
    override fun invoke(composer: Composer, force: Int) {
        CursorUtil.resolveStreamInfo(kind, id, extension, composer, FlowRunner.updateChangedFlags(changed or 1))
    }
}
