/*
 * Plays one item from a list after deciding whether to resume from a saved point, ask the user, or
 * start from the beginning.
 */
package unnamed
import androidx.compose.runtime.MutableState as MutableState2
import androidx.compose.runtime.MutableIntState


import androidx.compose.runtime.MutableLongState
class PlaybackLoop(
    private val startIndex: Int,
    private val startMode: PlayMode,
    private val itemsState: MutableState2<List<Item2>>,
    private val position: MutableIntState,
    private val startedFlagState: MutableState2<Boolean>,
    private val repository: MediaRepository,
    private val resultState: MutableState2<Long?>,
    private val appState: AppState,
    private val xtream: XtreamApiClient,
    private val player: FilmPlayer,
    private val sourceState: MutableState2<*>,
    private val trackState: MutableState2<*>,
    private val errorState: MutableState2<*>,
    private val clock: MutableLongState,
    private val progressState: MutableState2<*>
) {
    suspend fun run() {
        val items = itemsState.value
        // Out-of-range positions are clamped, so position 7 with 5 items picks index 4. An empty
        // list makes coerceIn throw.
        val idx = position.intValue.coerceIn(0, items.size - 1)
        val item = items[idx]
        // only the first run at the start index uses the requested mode; later runs ask
        val currentMode = if (position.intValue == startIndex && !startedFlagState.value) startMode else PlayMode.ASK
        // Setting the flag makes every later run, even one at the start index, use ASK.
        startedFlagState.value = true
        val resume = if (currentMode == PlayMode.BEGINNING) {
            null
        } else {
            fetchResumePoint(repository, item)
        }
        // With a resume point in ASK mode, the point is published to resultState and playback does
        // not start here.
        if (resume != null && currentMode == PlayMode.ASK) {
            resultState.value = resume
            return
        }

        // With no resume point, playback starts at 0.
        releaseFilm(
            appState, xtream, player, resultState, sourceState, trackState, errorState,
            clock, progressState, item, resume ?: 0L
        )
    }

}
