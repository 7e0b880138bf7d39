/*
 * Runs one of five background jobs for a SuggestionRepository, picked by kind: refresh, persist,
 * two ways of building rows from combined flows, and a loop that republishes settings. Kind 2
 * combines settings with movie and series table queries. Any other kind combines settings with
 * five table queries. In both, the results go to a RowsCollector bound to the same repository.
 * Kind 3 never returns on its own and ends only when its coroutine is cancelled or a cast fails.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Background work of [SuggestionRepository], selected by [kind]. */
internal class HomeRefreshCoroutine(
    private val repository: SuggestionRepository,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Any kind outside 0 to 3, including negative bytes, falls through to the else branch.
        when (kind.toInt()) {
            0 -> repository.refreshState()
            1 -> repository.persistState()
            2 -> {
                val database = repository.database
                val settings = an.i(SettingsFlowMapper(repository.settingsFlow, 0))
                val movies = uu4.U(database.db, arrayOf("movie"), QueryMapper(28))
                val series = uu4.U(database.db, arrayOf("series"), QueryMapper(27))
                val transform = TripleTransform(4, null)
                val flows = arrayOf(settings, movies, series)
                // collect suspends this coroutine until the flow completes or the coroutine is
                // cancelled.
                ng0.j(MergedFlow(flows, transform, 4), 2500L).collect(RowsCollector(repository, 0))
            }
            3 -> {
                // Republishes the current settings every six hours.
                while (true) {
                    delay(21600000L)
                    // The cast assumes the settings flow holds a PlayerSettings; any other value
                    // throws ClassCastException and ends the loop.
                    val settings = repository.settingsFlow.value as PlayerSettings
                    repository.publishTop(settings.suggestions, settings.openOn)
                }
            }
            else -> {
                val settings = an.i(SettingsFlowMapper(repository.settingsFlow, 1))
                val tables = uu4.U(
                    repository.database.db,
                    arrayOf("progress", "lock_now", "movie", "category", "series"),
                    QueryMapper(29),
                )
                // Here the repository itself is the combining argument for the five query flows,
                // where kind 2 uses a TripleTransform.
                val rows = an.i(MergedFlow(tables, repository, 0))
                val transform = PairTransform(3, null)
                val collector = RowsCollector(repository, 1)
                g8.k(collector, ib0.n, l81(transform, null, 2), arrayOf(settings, rows))
            }
        }
    }
}
