package unnamed;

/** The shared spring with damping 1.0 and stiffness 1500.0 and no threshold vector. */
public final class DefaultSpecs {
    public static final TaggedWrapper defaultSpring = new TaggedWrapper(1.0f, 1500.0f);

    private DefaultSpecs() {
    }
}
