package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll

/**
 * ContentRepository's flow pieces. The wrappers a flow passes through on its way to stateIn or
 * transformLatest (FlowBuilder, FlowWrapper, FlowProcessor 2, SuspendTransform) hand every value
 * on as it comes; the shared StateFlow drops repeats.
 */
class FlowBuilder(private val upstream: Flow<Any?>, @Suppress("UNUSED_PARAMETER") kind: Byte) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = collector.emitAll(upstream)
}

class FlowWrapper(private val upstream: Flow<Any?>, @Suppress("UNUSED_PARAMETER") kind: Byte) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = collector.emitAll(upstream)
}

class SuspendTransform(private val upstream: Flow<Any?>, @Suppress("UNUSED_PARAMETER") kind: Byte) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = collector.emitAll(upstream)
}

/**
 * A flow a byte builds: 1 flowOf([source]) (combineItemFlows' empty selection: its empty map),
 * 3 flow { [source] } (the refresh signal the shared loaders follow), 2 the [source] flow's values.
 */
class FlowProcessor(private val source: Any?, private val kind: Byte) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) = when (kind.toInt()) {
        1 -> collector.emit(source)
        3 -> (source as suspend (FlowCollector<Any?>) -> kotlin.Unit).invoke(collector)
        else -> collector.emitAll(source as Flow<Any?>)
    }
}

/** ContentRepository.sharedFlow's body: one signal, on which every shared loader runs. */
class BufferPolicy(@Suppress("UNUSED_PARAMETER") arity: Int, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    suspend (FlowCollector<Any?>) -> kotlin.Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) = collector.emit(kotlin.Unit)
}

/** createSharedFlow's transform (transformLatest): on each signal, the [loader]'s value is emitted. */
class LoaderStep(@Suppress("UNUSED_PARAMETER") kind: Byte, @Suppress("UNUSED_PARAMETER") completion: Any?,
                 private val loader: suspend () -> Any?) : suspend (FlowCollector<Any?>, Any?) -> kotlin.Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) = collector.emit(loader())
}

/** Three flows combined (kind 4): each emission is [transform] over their latest values. */
class CombineFlows(private val flows: Array<Flow<Any?>>, private val transform: Any?, @Suppress("UNUSED_PARAMETER") kind: Byte) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val step = transform as suspend (Any?, Any?, Any?) -> Any?
        combine(flows[0], flows[1], flows[2]) { a, b, c -> step(a, b, c) }.collect(collector)
    }
}

/** ContentRepository's library fold: the films' rows, then the series' rows, as one list. */
class FoldLambda(@Suppress("UNUSED_PARAMETER") arity: Int, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(movies: Any?, series: Any?): Any? = (movies as List<*>? ?: emptyList<Any?>()) + (series as List<*>? ?: emptyList<Any?>())
}

/**
 * A DAO flow's rows passed on (kind 4: how many there are, the type counts). The rows of kinds
 * 0-3 and 5 are the films' and series' rows as the query reads them.
 */
class FlowMapper(private val upstream: Flow<Any?>, private val kind: Byte) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) =
        upstream.collect { rows -> collector.emit(if (kind.toInt() == 4) (rows as List<*>).size else rows) }
}

/**
 * The progress rows of a kind with the hidden continue-watching stamps ("kind:itemId" -> when it
 * was hidden): a row stays hidden until it is watched again after its stamp; for episodes only
 * the newest row of each series is kept.
 */
class GroupLambda(private val isEpisode: Boolean, @Suppress("UNUSED_PARAMETER") owner: Any?,
                  @Suppress("UNUSED_PARAMETER") completion: Any?) : suspend (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(rows: Any?, hidden: Any?, nextUp: Any?): Any? {
        val stamps = hidden as Map<String, Long>? ?: emptyMap()
        val shown = (rows as List<HistoryEntry>? ?: emptyList())
            .filter { row -> stamps["${row.kind}:${row.itemId}"]?.let { row.updatedAt > it } ?: true }
            .sortedByDescending { it.updatedAt }
        return if (isEpisode) shown.distinctBy { it.seriesId ?: -it.itemId } else shown
    }
}

/** The refresh flow's wrap: repeats dropped (FlowFactory.wrap). */
object FlowOps {
    @JvmStatic fun wrap(flow: Flow<*>): Flow<Any?> = FlowFactory.wrap(flow)
}
