package unnamed;

import android.content.Intent;

import tv.marquee.player.MainActivity;

/**
 * The base of the activity-result contracts (RequestPermissionContract): the intent that starts
 * the request, a result known without starting it (null: start it), and the result read from
 * the answer.
 */
public abstract class ActivityResultContract {
    public abstract Intent buildIntent(MainActivity mainActivity, Object input);

    public DebugOverlayState prepareScreen(MainActivity mainActivity, Object input) {
        return null;
    }

    public abstract Object launchForResult(Intent intent, int resultCode);
}
