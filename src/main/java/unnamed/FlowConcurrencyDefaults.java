package unnamed;

public abstract class FlowConcurrencyDefaults {
    /**
     * Read from a system property by the static block below.
     */
    public static final int DEFAULT_CONCURRENCY;

    static {
        DEFAULT_CONCURRENCY = (int) kotlinx.coroutines.internal.SystemPropsKt.systemProp(
                "kotlinx.coroutines.flow.defaultConcurrency",
                16L,
                1L,
                2147483647L
        );
    }
}
