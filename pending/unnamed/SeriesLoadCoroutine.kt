/*
 * Runs one of two loads into a Compose produceState scope, chosen by which public constructor
 * built it. Mode 0 fetches series details, and mode 1 fetches catalog entries for the account held
 * in the source state.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope

internal class SeriesLoadCoroutine private constructor(
    private val mode: Int,
    private val source: MutableState<*>,
    private val viewModel: MarqueeHub,
    private val seriesId: Long,
) {
    // Loads the series details when the source count asks for a refresh.
    constructor(viewModel: MarqueeHub, seriesId: Long, source: MutableState<*>) :
        this(0, source, viewModel, seriesId)

    // Loads the series entries for the account held by the source.
    constructor(source: MutableState<*>, viewModel: MarqueeHub, seriesId: Long) :
        this(1, source, viewModel, seriesId)

    suspend fun invokeSuspend(resultState: ProduceStateScope<Any?>) {
        when (mode) {
            0 -> {
                // A positive count resets the result to Loading. Details load only while the
                // result is Loading, so a Loaded result with count 0 is kept.
                if ((source.value as Number).toInt() > 0) {
                    resultState.value = Loading
                }
                if (resultState.value !is Loading) return
                val bundle = viewModel.seriesDetails.load(seriesId)
                resultState.value = Loaded(bundle)
            }
            else -> {
                val account = source.value as Account?
                var list: List<*>? = null
                if (account != null) {
                    list = viewModel.catalog.fetch("series", account, setOf(seriesId))
                }
                // A null account or a null fetch result yields an empty list.
                resultState.value = list ?: emptyList<Any?>()
            }
        }
    }
}
