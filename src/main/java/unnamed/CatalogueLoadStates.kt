package unnamed

/*
 * The catalogue load's progress as its screen draws it (CatalogueLoadScreen.DownloadStatusContent
 * and StepRow): one state per part of the library (ListKind, in ordinal order), and the whole
 * load's share done with the time the last full load took.
 */

/** A part's load state; ReceivingProgress (bytes, items, total, elapsed) is the part arriving. */
interface ProgressSnapshot

/** The part has not started yet. */
object WaitingState : ProgressSnapshot

/** The part could not be loaded. */
object FailedState : ProgressSnapshot

/** The part is in, with [count] items. */
data class CountedState(@JvmField val count: Int) : ProgressSnapshot

/**
 * The whole load: [steps] holds one [ProgressSnapshot] per ListKind, [fraction] is 0..1 of the
 * work done and [lastDurationMs] how long the last full load took (null: there was none).
 */
class ProgressState(
    @JvmField val steps: List<*>,
    @JvmField val fraction: Double,
    @JvmField val lastDurationMs: Long?,
) {
    /** Every part has ended, loaded or failed. */
    fun isDone(): Boolean = steps.all { it is CountedState || it === FailedState }

    /** No earlier load is known: the first load after signing in (the screen names the app then). */
    fun isPreparing(): Boolean = lastDurationMs == null
}

/**
 * The catalogue load as the sync shows it while it runs (CatalogueLoadScreen.DownloadStatusContent
 * draws it; LibraryLoader publishes it): [title] is the loading message ("Loading channels…") and
 * [progress] the parts' progress, null before the first is known.
 */
class LoadingUiState(@JvmField val title: String, @JvmField val progress: ProgressState?) {
    /** LibraryLoader's name for [title]. */
    val message: String get() = title
}
