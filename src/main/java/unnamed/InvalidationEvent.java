package unnamed;

/** The change a renderer is invalidated for (ViewActionFunction kind 0 reads nothing from it). */
public final class InvalidationEvent {
}
