@file:Suppress("unused")

package unnamed

/** Argument and state checks that throw with the caller's message. */
object Checks {
    @JvmStatic
    fun checkArgument(condition: Boolean) {
        require(condition)
    }

    @JvmStatic
    fun checkState(condition: Boolean) {
        check(condition)
    }

    @JvmStatic
    fun checkStateWithMessage(message: String, condition: Boolean) {
        check(condition) { message }
    }

    /** The byte range [offset, offset + count) lies within [0, size). */
    @JvmStatic
    fun checkOffsetAndCount(size: Long, offset: Long, count: Long) {
        if (offset or count < 0 || offset > size || size - offset < count) {
            throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$count")
        }
    }

    @JvmStatic
    fun fail(): Nothing = throw IllegalStateException("Check failed.")

    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun fail(vararg parts: Any?): Nothing = throw IllegalStateException(parts.joinToString(""))

    @JvmStatic
    fun unreachable(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun toIntArray(values: Collection<Int>): IntArray = values.toIntArray()
}
