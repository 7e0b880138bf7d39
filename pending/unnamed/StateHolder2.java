package unnamed;

/**
 * The time state starts at a zero FloatUtil, and each holder gets its own Layer.
 */
public final class StateHolder2 {
    public final StateCell timeState;
    public final Layer eventBus;

    public StateHolder2() {
        StateCell mutableState = SearchHelpers.createStateHolder(new FloatUtil(0L));
        this.timeState = mutableState;
        this.eventBus = new Layer();
    }
}
