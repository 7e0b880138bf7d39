package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The project's holder for state-flow creation: each member one call of the served kotlinx function. */
public final class StateFlows {
    private StateFlows() {}

    /** A MutableStateFlow holding value, which may be null. */
    public static <T> MutableStateFlow<T> wrapNullable(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }
}
