package unnamed

/** A registration published in its slot (MultiSuspendLambda case 2); it holds the slot's token. */
class Registration(@JvmField val slot: ListenerOwner.Slot, @JvmField val token: ListenerOwner.Token)
