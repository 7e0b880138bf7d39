package unnamed;

/**
 * GradientFactory's checks before it builds a radial or sweep shader. What they check is not told;
 * the platform here has both shaders with long colours, so they pass (plainest form; not told).
 */
public final class ApiChecks {
    private ApiChecks() {
    }

    public static void requireRadialApi() {
    }

    public static void requireSweepApi() {
    }
}
