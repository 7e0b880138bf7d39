@file:Suppress("unused")

package unnamed

/** Throws the failures of the coroutine, text and network code with the caller's message. */
object Failures {
    @JvmStatic
    fun fail(): Nothing = throw IllegalStateException("Check failed.")

    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun failWith(value: Any?, message: String): Nothing = throw IllegalStateException(message + value)

    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun indexOutOfBounds(message: String): Nothing = throw IndexOutOfBoundsException(message)

    @JvmStatic
    fun noSuchElement(message: String): Nothing = throw NoSuchElementException(message)

    @JvmStatic
    fun noValue(): Nothing = throw IllegalStateException("A value of type Nothing was reached")

    @JvmStatic
    fun restrictedContext(): Nothing = throw IllegalStateException(
        "This coroutine is restricted: it may only suspend on its own scope"
    )

    @JvmStatic
    fun unsupported(): Nothing = throw UnsupportedOperationException()
}
