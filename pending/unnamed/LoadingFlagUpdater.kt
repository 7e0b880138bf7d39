package unnamed

class LoadingFlagUpdater(private val state: MutableState2) {
    suspend operator fun invoke(job: ThrottledDensity, offset: Offset) {
        // The flag stays true until the job is cancelled.
        state.value = true
        job.awaitCancelled()
        state.value = false
    }
}
