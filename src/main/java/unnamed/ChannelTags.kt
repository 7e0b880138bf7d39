package unnamed

/**
 * ContentScreensKt's continue-watching dialog target: [source] makes the dialog's ElementState (one
 * target type with the home screens' PosterHelper.buildTarget) from the entry's kind and id; the
 * file extension is not part of it. [tags] is read there and not used; what it holds is not told, so
 * it is empty (plainest form; not told).
 */
object ChannelTags {
    @JvmField
    val tags: Set<String> = emptySet()

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun source(kind: String?, extension: String?, id: String): ElementState = ElementState(kind, id.toLongOrNull() ?: 0L, null)
}
