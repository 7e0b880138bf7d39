/*
 * Collects by passing the collector, a StageRunner and a StageHandler built from variant, and the
 * stages to FlowCombine.combine.
 */
package unnamed


import unnamed.served.FlowSource as Deferred
import unnamed.served.DataCollector as FlowSource
class StepChain(
    val stages: Array<Deferred>,
    val items: List<*>,
    val variant: Byte
) : Deferred {

    override suspend fun collect(collector: FlowSource) {
        FlowCombine.combine(collector, StageRunner(stages, variant), StageHandler(variant, null, items), stages)
    }
}
