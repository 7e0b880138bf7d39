package unnamed;

public abstract class FlowConcurrencyDefaults {
    /**
     * Fixed at 0 by the static block below.
     */
    public static final int DEFAULT_CONCURRENCY;

    static {
        DEFAULT_CONCURRENCY = 0;
        kotlinx.coroutines.internal.SystemPropsKt.systemProp(
                "kotlinx.coroutines.flow.defaultConcurrency",
                16L,
                1L,
                2147483647L
        );
    }
}
