package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/** A flow of the one [value] (kind 1: ChannelScreen's favourite flag while no channel is shown). */
class ConstantFlow(value: Any?, @JvmField val kind: Byte) : Flow<Any?> by flowOf(value)
