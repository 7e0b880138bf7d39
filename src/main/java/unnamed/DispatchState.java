package unnamed;

/** Whether a gesture's events go to the wrapped view: not decided yet, dispatching, or not (LambdaFunction case 26). */
public enum DispatchState {
    Unknown,
    Dispatching,
    NotDispatching
}
