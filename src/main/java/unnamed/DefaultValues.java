/*
 * Sets the default index to 0; loading the class also runs two static setup calls.
 */
package unnamed;

public abstract class DefaultValues {
    public static final int DEFAULT_INDEX = 0;

    static {
        MathUtils.toColor(4284900966L);
        MediaDownloadUi.create(0.0f, 3);
    }
}
