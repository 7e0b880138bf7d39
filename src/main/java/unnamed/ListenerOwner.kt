package unnamed

import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

/**
 * Owner of one listener slot (MultiSuspendLambda case 2): while a registration waits, the slot's
 * token is held and slot.current publishes it; its CancelHandler undoes both.
 */
class ListenerOwner {
    @JvmField
    val slot = Slot()

    class Slot {
        @JvmField
        val token = Token()

        @JvmField
        val current = AtomicReference<Registration?>(null)
    }

    /** Counts the registrations that hold it. */
    class Token {
        private val holders = AtomicInteger()

        fun acquire(): Int = holders.incrementAndGet()

        fun release(): Int = holders.decrementAndGet()
    }
}
