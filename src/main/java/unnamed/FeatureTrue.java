package unnamed;

/**
 * The shared switch object the scroll copies read before their work (OffsetClamper's defaults,
 * SnapOffsetController): one instance, no state.
 */
public final class FeatureTrue {
    public static final FeatureTrue INSTANCE = new FeatureTrue();

    private FeatureTrue() {
    }
}
