package unnamed;

/** The deceleration exponent of the fling curve: ln(0.78) / ln(0.9). */
public final class LoudnessConstants {
    public static final float REFERENCE = (float) (Math.log(0.78d) / Math.log(0.9d));

    private LoudnessConstants() {
    }
}
