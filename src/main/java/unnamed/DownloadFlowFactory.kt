package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The live download of one film or episode (kind and id) out of the download list, or null while
 * there is none; a download screen collects it to show that item's state.
 */
class DownloadFlowFactory(
    @JvmField val records: StateFlow<List<DownloadItem>>,
    @JvmField val kind: String,
    @JvmField val contentId: Long,
) : Flow<DownloadItem?> {
    override suspend fun collect(collector: FlowCollector<DownloadItem?>) {
        records.map { items -> items.find { it.kind == kind && it.id == contentId } }
            .distinctUntilChanged()
            .collect(collector)
    }
}
