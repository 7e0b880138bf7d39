/*
 * Sets the flag to true, suspends until the job's awaitCancelled returns, then sets the flag back
 * to false.
 */
package unnamed

import androidx.compose.runtime.MutableState as MutableState2
import androidx.compose.ui.geometry.Offset

internal class LoadingFlagUpdater(private val state: MutableState2<Boolean>) {
    suspend operator fun invoke(job: ThrottledDensity, offset: Offset) {
        state.value = true
        job.awaitCancelled()
        state.value = false
    }
}
