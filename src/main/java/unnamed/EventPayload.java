package unnamed;

/**
 * The thing a SubscriptionManager is asked about (canHandle/fetch). Its callers only pass it on,
 * so it has no members; EmptyMarker is the payload that carries nothing.
 */
public interface EventPayload {
}
