/*
 * Runs one of several suspending tasks, picked by which constructor built the object. Kind 0 turns
 * a watch history into suggestion rows in repository.combinedState. Kind 1 runs two
 * RepositoryFetch variants at the same time and pairs their results. Kind 2 drives a loading state
 * from the current selection. Kind 3 re-reads a block through an observer and emits each changed
 * value.
 */
package unnamed
import unnamed.MediaRepository as XtreamDatabaseQueries

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlin.Function0 as rd1

/** Four tasks in one class, selected by [kind]; [receiver] is the scope, state or collector of the task. */
internal class WatchedRowsCoroutine private constructor(
    private val kind: Byte,
    private val owner: Any?,
    private val source: Any?,
) : suspend (Any?) -> Any? {

    constructor(block: rd1) : this(3, block, null)

    /**
     * Queries go into owner and the selection into source, the reverse of the parameter order; the
     * casts in invoke depend on this.
     */
    constructor(selection: SelectionHolder, queries: XtreamDatabaseQueries) : this(2, queries, selection)

    /**
     * Kind 0 keeps the history list in source, and kind 1 below keeps the provider string there.
     */
    constructor(history: List<*>, repository: SuggestionRepository) : this(0, repository, history)

    constructor(repository: SuggestionRepository, provider: String) : this(1, repository, provider)

    override suspend fun invoke(receiver: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                // "Because you watched" rows for at most two watched titles.
                val history = source as List<*>
                val repository = owner as SuggestionRepository
                val state = repository.combinedState
                val rows = ArrayList<SuggestionRow>()
                for (names in history) {
                    // At most two rows are built. For example, if the first and third of five
                    // titles each yield a row, the fourth and fifth are never looked up.
                    if (rows.size >= 2) break
                    val watched = names as TagPredicate
                    val key = watched.key
                    val kind = watched.id
                    val anchorYear = watched.title
                    // A title with no matches (null) is skipped, and the loop moves on to the next
                    // one.
                    val matches = repository.findMatches(key, kind, anchorYear, null) ?: continue
                    val matched = repository.collectSimilar(key, matches.items, setOf(kind))
                    val cleared = t30.h1(matched, 15)
                    // A title becomes a row only when the list from t30.h1 has three or more
                    // items; with two items the title is dropped.
                    if (cleared.size >= 3) {
                        val baseTitle = SuggestionRepository.parseTitle(watched.title).title as CharSequence
                        // The raw watched title is used as the label when jf4.c0 holds for the
                        // parsed base title.
                        val label = if (jf4.c0(baseTitle)) watched.title else baseTitle
                        rows.add(SuggestionRow(label as String, cleared))
                    }
                }
                // An empty result overwrites the state only when the state is already null or
                // empty. In that case onRowsChanged still runs and the log reports 0 rows.
                if (rows.isEmpty()) {
                    // Keep the rows already shown when nothing new was found.
                    val current = state.value as Collection<*>?
                    if (current != null && !current.isEmpty()) return Unit
                }
                state.value = rows
                repository.onRowsChanged()
                Log.i("Marquee", "Because you watched: ${rows.size} rows from ${history.size} titles watched")
                return Unit
            }
            1 -> {
                val provider = source as String
                val repository = owner as SuggestionRepository
                val scope = receiver as CoroutineScope
                // Both fetches start before either is awaited, so they run concurrently in the
                // receiver scope. The pair keeps variant 0 first and variant 1 second.
                val first = scope.async(block = RepositoryFetch(repository, provider, null, 0))
                val second = scope.async(block = RepositoryFetch(repository, provider, null, 1))
                return Pair(first.await(), second.await())
            }
            2 -> {
                val episodes = owner as XtreamDatabaseQueries
                val loadingState = receiver as gl3
                // The reset happens before the selection check, so the state stays INITIAL when
                // nothing is selected.
                loadingState.value = ListSource.INITIAL
                val preview = (source as SelectionHolder).current() ?: return Unit
                // If the coroutine is cancelled during this wait, no load runs and the state stays
                // INITIAL.
                delay(500L)
                loadingState.value = QueryRunner.load(episodes, preview)
                return Unit
            }
            else -> {
                // Emits the block's value once and again whenever it changes.
                val collector = receiver as FlowCollector<Any?>
                val block = owner as rd1
                val observer = g3(26, '\u0000')
                observer.m = v84()
                val changes = cu3.a(1, 6, null)
                try {
                    // The first value is always emitted; later values are emitted only when they
                    // differ, by equals, from the last one emitted.
                    var last = observer.u(changes, block)
                    collector.emit(last)
                    while (true) {
                        changes.r()
                        val next = observer.u(changes, block)
                        if (next != last) {
                            collector.emit(next)
                            last = next
                        }
                    }
                } catch (e: Throwable) {
                    // The loop has no break, so a throw, including cancellation, is its only exit.
                    // This cleanup therefore always runs before the error is rethrown.
                    val manager = observer.m as z62?
                    manager?.g(changes)
                    val disposed = observer.m as z62?
                    if (disposed == null) {
                        zi3.b("Called dispose on a manager that has been disposed of")
                    }
                    // When observer.m was already null, zi3.b is called first and then !! throws
                    // NullPointerException.
                    disposed!!.c()
                    observer.m = null
                    throw e
                }
            }
        }
    }
}
