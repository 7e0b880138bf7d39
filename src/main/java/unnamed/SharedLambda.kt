package unnamed

/**
 * The downloads files' name for two things: the alignment lambda handed to SpacedArrangement
 * (kind 3, as ErrorLog/Log3 kind 3 elsewhere; SpacedArrangement keeps the default placement), and
 * the throw helpers a `when` or a requirement ends in.
 */
class SharedLambda(@JvmField val kind: Byte) {
    companion object {
        @JvmStatic fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
        @JvmStatic fun illegalState(message: String): Nothing = throw IllegalStateException(message)
        @JvmStatic fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
    }
}
