package unnamed

/** The flow code's marker values (the coroutines library keeps its own internal). */
object FlowSymbols {
    /** Stands for "no value yet" where a flow's element may itself be null (firstSuspend). */
    @JvmField val NULL_VALUE: Any = Any()
}
