/*
 * Supplies fixed timing values: 400 fallback distance, 300 fallback top inset, zero icon size and
 * a 16 density multiplier.
 */
package unnamed;

public final class FixedTimingSpec implements TimingSpec {
    @Override
    public final long getFallbackDistance() { return 400L; }

    @Override
    public final long getFallbackTopInset() { return 300L; }

    @Override
    public final long getIconSize() { return 0L; }

    @Override
    public final float getDensityMultiplier() { return 16.0f; }
}
