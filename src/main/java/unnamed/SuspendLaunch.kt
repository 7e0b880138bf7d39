package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.launch as launchJob

/**
 * `launch(scope, context, block, mask)` for a Kotlin suspend block (MainActivity's ChannelRefreshJob and
 * StartupJob), with the masks of the Function2 form in MediaDownloadUiCalls.kt: bit 1 = no context,
 * bit 2 = default start (else undispatched).
 */
@JvmName("launchSuspendBlock")
fun launch(scope: CoroutineScope, context: CoroutineContext?, block: suspend (CoroutineScope) -> kotlin.Unit, mask: Int): Job =
    scope.launchJob(
        if ((mask and 1) != 0) EmptyCoroutineContext else context!!,
        if ((mask and 2) != 0) CoroutineStart.DEFAULT else CoroutineStart.UNDISPATCHED,
    ) { block(this) }
