package unnamed

import androidx.compose.ui.Alignment
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.Job

/**
 * MediaDownloadUi's holder name for the layout-node setters (the same values as ComposeKeys), the
 * alignments its columns, rows and boxes use, and two coroutine-context keys.
 */
object Registry {
    @JvmField val SET_MEASURE_POLICY = ComposeKeys.SET_MEASURE_POLICY
    @JvmField val SET_LOCALS = ComposeKeys.SET_LOCALS
    @JvmField val SET_KEY_HASH = ComposeKeys.SET_KEY_HASH
    @JvmField val SET_MODIFIER = ComposeKeys.SET_MODIFIER

    /** A Column's own default: children at the start. */
    @JvmField val COLUMN_ALIGNMENT: Alignment.Horizontal = Alignment.Start

    /** A row of thumbnail and texts: its children centred on the row's height. */
    @JvmField val ROW_ALIGNMENT: Alignment.Vertical = Alignment.CenterVertically

    @JvmField val THUMBNAIL_ALIGNMENT: Alignment = Alignment.Center
    @JvmField val EMPTY_STATE_ALIGNMENT: Alignment = Alignment.Center

    @JvmField val JOB_KEY: kotlin.coroutines.CoroutineContext.Key<Job> = Job
    @JvmField val INTERCEPTOR_KEY: kotlin.coroutines.CoroutineContext.Key<ContinuationInterceptor> =
        ContinuationInterceptor
}
