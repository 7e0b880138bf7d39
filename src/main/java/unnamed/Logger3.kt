package unnamed

/**
 * The failed-check helpers the toolkit copies call under this name (Kotlin's check()/checkNotNull()
 * failing): each throws IllegalStateException with the message; none returns.
 */
object Logger3 {
    @JvmStatic fun error(message: Any?): Nothing = throw IllegalStateException(message.toString())
    @JvmStatic fun fail(message: Any?): Nothing = throw IllegalStateException(message.toString())
    @JvmStatic fun log(message: Any?): Nothing = throw IllegalStateException(message.toString())
    @JvmStatic fun warn(message: Any?): Nothing = throw IllegalStateException(message.toString())
}
