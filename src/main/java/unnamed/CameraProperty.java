package unnamed;

import android.view.View;

/** Holds the view that SwitchTask2 case 3 builds its value from. */
public final class CameraProperty {
    public final View view;

    public CameraProperty(View view) {
        this.view = view;
    }
}
