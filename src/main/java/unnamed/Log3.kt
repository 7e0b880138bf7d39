package unnamed

/**
 * The failure helpers the files call (Kotlin's error/require/check and the exhaustive-when failure):
 * each throws; none returns.
 */
object Log3 {
    /** A failed check: IllegalStateException, as Kotlin's error() and check(). */
    @JvmStatic fun error(message: Any?): Nothing = throw IllegalStateException(message.toString())
    @JvmStatic fun illegalState(message: Any?): Nothing = throw IllegalStateException(message.toString())
    @JvmStatic fun throwIllegalState(message: Any?): Nothing = throw IllegalStateException(message.toString())
    @JvmStatic fun report(message: Any?): Nothing = throw IllegalStateException(message.toString())
    @JvmStatic fun failConcat(a: String?, b: Any?, c: String?, d: Any?, e: String?): Nothing =
        throw IllegalStateException(a + b + c + d + e)

    /** A failed requirement: IllegalArgumentException, as Kotlin's require(). */
    @JvmStatic fun fail(message: Any?): Nothing = throw IllegalArgumentException(message.toString())
    @JvmStatic fun failArgument(message: Any?): Nothing = throw IllegalArgumentException(message.toString())
    @JvmStatic fun failRequirement(message: Any?): Nothing = throw IllegalArgumentException(message.toString())
    @JvmStatic fun illegalArgument(message: Any?): Nothing = throw IllegalArgumentException(message.toString())
    @JvmStatic fun warn(message: Any?): Nothing = throw IllegalArgumentException(message.toString())

    /** A when with no matching branch. */
    @JvmStatic fun unreachable(): Nothing = throw NoWhenBranchMatchedException()
}
