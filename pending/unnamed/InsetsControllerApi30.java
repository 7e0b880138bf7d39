/*
 * Translates boolean light-bar requests and an immersive-sticky request into calls on a platform
 * WindowInsetsController, which each method gets by casting the inherited controller field and
 * then hands to InsetsHelper.
 */
package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

public final class InsetsControllerApi30 extends WindowBarController {

    @Override
    public final void setLightNavigationBars(boolean b) {
        int i;
        WindowInsetsController windowInsetsController = (WindowInsetsController) this.controller;
        // true requests the light-navigation-bar appearance flag; false passes 0, so that flag is
        // not requested.
        if (b) {
            i = WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
        } else {
            i = 0;
        }
        InsetsHelper.setNavigationAppearance(windowInsetsController, i);
    }

    @Override
    public final void setLightStatusBars(boolean b) {
        int i;
        WindowInsetsController windowInsetsController = (WindowInsetsController) this.controller;
        // Same mapping as above, for the status bars.
        if (b) {
            i = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
        } else {
            i = 0;
        }
        InsetsHelper.setStatusAppearance(windowInsetsController, i);
    }

    @Override
    public final void setImmersiveStickyMode()
    {
        InsetsHelper.setImmersiveSticky((WindowInsetsController) this.controller);
    }

    public InsetsControllerApi30(Window window, GlDelegate glDelegate, byte b) {
        super(window, glDelegate, b);
    }
}
