package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine as combineFlows

/** The combine step StepChain collects with: the latest value of every stage, once each has one. */
object FlowCombine {
    suspend fun combine(
        collector: FlowCollector<Any?>,
        arrays: StageRunner,
        handler: StageHandler,
        stages: Array<out Flow<Any?>>,
    ) {
        combineFlows(stages.asList()) { values -> values }.collect { values -> handler.handle(collector, values) }
    }
}

/** Makes the array StepChain's stage values are kept in (one slot per stage). */
class StageRunner(@JvmField val stages: Array<out Flow<Any?>>, @JvmField val variant: Byte) : () -> Array<Any?> {
    override fun invoke(): Array<Any?> = arrayOfNulls(stages.size)
}

/**
 * StepChain's transform (variant 0, ContentRepository.combineItemFlows): emits the selected types
 * with their flows' current values, in selection order, as ContentRepository.groupItemFlows
 * builds them once.
 */
class StageHandler(@JvmField val variant: Byte, completion: Any?, @JvmField val items: List<*>) {
    suspend fun handle(collector: FlowCollector<Any?>, values: Array<Any?>) {
        val grouped = LinkedHashMap<Any?, Any?>()
        items.forEachIndexed { i, item -> grouped[item] = values[i] }
        collector.emit(grouped)
    }
}
