package unnamed;

import android.view.ViewConfiguration;

/** The platform's fling friction, the gain TaggedWrapper's curve role starts from. */
public final class CurveTables {
    public static final float standard = ViewConfiguration.getScrollFriction();

    private CurveTables() {
    }
}
