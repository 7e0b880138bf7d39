package unnamed;

/**
 * A details screen's load state (MediaDetailsScreenKt: produceState starts at a cached
 * ResultReady or at ResultPending.INSTANCE, and the loader sets ResultReady(value)).
 */
public interface ResultState {
}
