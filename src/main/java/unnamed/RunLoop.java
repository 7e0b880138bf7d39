package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

/** A run loop's shutdown state, changed together under stateLock (LambdaFunction case 27). */
public final class RunLoop {
    public final Object stateLock = new Object();
    public Throwable closeCause;
    public MutableStateFlow stateFlow;
}
