/*
 * EventPayload implementation with no fields or methods of its own; only its type tells it apart.
 */
package unnamed;

public final class EmptyMarker implements EventPayload {
}
