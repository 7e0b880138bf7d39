package unnamed;

/**
 * The events an EventDispatcher of kind 2 and up hands on: an idle event and an unknown one are
 * dropped, the first kind goes to its first handler and the second kind to its second.
 */
public abstract class HandlerEvent {
}

/** Nothing to hand on. */
final class IdleEvent extends HandlerEvent {
}

/** Handed to the dispatcher's first handler. */
final class FirstEvent extends HandlerEvent {
}

/** Handed to the dispatcher's second handler. */
final class SecondEvent extends HandlerEvent {
}

/** A kind the dispatcher does not know; dropped. */
final class UnknownEvent extends HandlerEvent {
}
