package unnamed;

/** Fixed layout and timing values FixedTimingSpec supplies (fallback distance and inset, icon size, density multiplier). */
public interface TimingSpec {
    long getFallbackDistance();

    long getFallbackTopInset();

    long getIconSize();

    float getDensityMultiplier();
}
