/*
 * Insets implementation whose two constructors pass straight to the base class. One starts from
 * platform WindowInsets, the other from another WindowInsetsCompatImpl.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsCompatImpl extends InsetsImplBase {
    public WindowInsetsCompatImpl(WindowInsetsCompat insetsCompat, WindowInsets windowInsets) {
        super(insetsCompat, windowInsets);
    }

    public WindowInsetsCompatImpl(WindowInsetsCompat insetsCompat, WindowInsetsCompatImpl windowInsetsCompatImpl) {
        super(insetsCompat, windowInsetsCompatImpl);
    }
}
