/*
 * Holds shared easing constants: one EasingCurve and a single Preconditions instance exposed under
 * two names.
 */
package unnamed;

public abstract class EasingDefaults {

    public static final EasingCurve emphasizedEasing = new EasingCurve(0.4f, 0.2f);

    public static final Preconditions defaultSpring;

    /** PlayerOverlayKt's name for the linear easing (defaultSpring, kind 8). */
    public static final Preconditions linear;

    static {
        new EasingCurve(0.0f, 0.2f);
        new EasingCurve(0.4f, 1.0f);
        defaultSpring = new Preconditions((byte) 8);
        // linear and defaultSpring refer to the same instance.
        linear = defaultSpring;
    }
}
