package unnamed

import java.util.concurrent.CancellationException

/** Thrown by a collector to end its flow early; [owner] is that collector (firstSuspend). */
class FlowAbort(@JvmField val owner: Any) : CancellationException("Flow was aborted, no more elements needed")
