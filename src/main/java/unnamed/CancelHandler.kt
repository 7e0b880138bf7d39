package unnamed

/**
 * Cancel handlers of the app's suspend lambdas, a byte picks the body. 0 (MultiSuspendLambda case 2):
 * undoes the owner's registration: the slot is cleared and the token the registration held is released.
 */
class CancelHandler(@JvmField val scope: Any?, @JvmField val target: Any?, @JvmField val kind: Int) : (Throwable?) -> kotlin.Unit {
    override fun invoke(cause: Throwable?) {
        when (kind) {
            0 -> {
                val slot = (target as ListenerOwner).slot
                slot.current.getAndSet(null)?.token?.release()
            }
        }
    }
}
