/*
 * Turns raw sensor orientation readings into a landscape on/off state, published through
 * orientationState.landscapeState. Each reading is first remapped when the device's natural
 * orientation is detected as landscape. It is then classified as landscape, portrait or neither. A
 * small state machine in OrientationFlags decides when to enter or leave landscape, and it changes
 * only while the system auto-rotate setting is on.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import android.content.Context;
import android.content.res.Configuration;
import android.provider.Settings;
import android.view.OrientationEventListener;
import android.view.WindowManager;

import java.util.List;
import kotlin.jvm.functions.Function0;

public final class AutoRotateListener extends OrientationEventListener {
    public final Context context;
    public final OrientationState orientationState;
    public final MutableState autoRotateFlow;

    public AutoRotateListener(Context context, OrientationState orientationState, MutableState autoRotateFlow) {
        super(context);
        this.context = context;
        this.orientationState = orientationState;
        this.autoRotateFlow = autoRotateFlow;
    }

    @Override
    public final void onOrientationChanged(int orientation) {
        // -1 is the listener's unknown-orientation value, reported for example when the device
        // lies flat.
        if (orientation == -1) {
            return;
        }
        // The accelerometer_rotation setting is 1 when system auto-rotate is on; an unset value
        // reads as 0.
        int rotationLock = Settings.System.getInt(context.getContentResolver(), "accelerometer_rotation", 0);
        List steps = ArticleScales.SCALE_STEPS;

        boolean isDisplayRotationNatural;
        try {
            Context context = this.context;
            int rotation = context.getSystemService(WindowManager.class).getDefaultDisplay().getRotation() * 90;
            Configuration config = context.getResources().getConfiguration();
            // True when the current width-versus-height layout disagrees with whether the display
            // is turned sideways, meaning the device's natural orientation is landscape. Any
            // failure while reading this counts as false.
            isDisplayRotationNatural = (config.screenWidthDp > config.screenHeightDp) != (rotation == 90 || rotation == 270);
        } catch (Throwable ignored) {
            isDisplayRotationNatural = false;
        }

        if (isDisplayRotationNatural && orientation >= 0) {
            // Shifts readings by a quarter turn to match a portrait-natural device. Readings of 90
            // and 270 both become 0, 100 becomes 10, 0 becomes 90, and 180 becomes 270.
            int quadrant = ((orientation + 45) % 360) / 90;
            if (quadrant % 2 == 1) {
                orientation = (orientation - (quadrant * 90)) + 360;
            } else {
                orientation += 90;
            }

            orientation %= 360;
        }

        Function0 autoRotate = (Function0) autoRotateFlow.getValue();
        boolean hasRotationPermission = ((Boolean) autoRotate.invoke()).booleanValue();
        OrientationState orientationState = this.orientationState;
        OrientationFlags flags = orientationState.flags;

        // Landscape covers 60–120 and 240–300 degrees, and portrait covers 0–25 and 335–359.
        // Readings in between change no flags.
        boolean isLandscapeOrientation = (60 <= orientation && orientation < 121) || (240 <= orientation && orientation < 301);

        boolean isPortraitOrientation = !(orientation > 25 && orientation < 335);

        // Any portrait reading clears portraitBlocked, which allows entry into landscape again.
        if (isPortraitOrientation) {
            flags.portraitBlocked = false;
        }

        if (isLandscapeOrientation || isPortraitOrientation) {
            if (rotationLock == 1) {
                // Leaving landscape needs a landscape reading followed later by a portrait one.
                // Entering needs a landscape reading, portraitBlocked cleared, and the
                // autoRotateFlow function returning true.
                if (flags.landscape) {
                    if (isLandscapeOrientation) {
                        flags.landscapeSeen = true;
                    }

                    if (isPortraitOrientation && flags.landscapeSeen) {
                        flags.landscape = false;
                    }
                } else if (isLandscapeOrientation && !flags.portraitBlocked && hasRotationPermission) {
                    flags.landscapeSeen = true;
                    flags.landscape = true;
                }
            }
        }

        orientationState.landscapeState.setValue(flags.landscape);
    }

}
