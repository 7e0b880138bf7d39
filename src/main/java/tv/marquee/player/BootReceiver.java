package tv.marquee.player;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.util.Log;

import unnamed.MarqueeHub;
import unnamed.MediaDownloadUi;
import unnamed.PlayerSettings;

/**
 * Starts the app automatically after the device powers on, if "Start with the TV"
 * is enabled in settings and a provider is set up.
 */
public final class BootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Only the boot-completed broadcast can open the app; any other action returns before
        // settings are read.
        if (!MediaDownloadUi.equalsNullSafe(
                intent.getAction(),
                Intent.ACTION_BOOT_COMPLETED
        )) return;

        MarqueeHub container =
                ((MarqueeApp) context.getApplicationContext()).getContainer();

        // Both must hold: the "start with the TV" setting is on and a provider value is present.
        boolean shouldStart =
                ((PlayerSettings) container.authState.state.getValue()).startWithTv
                        && container.protocolClient.state.getValue() != null;

        if (!shouldStart) return;

        // Starting an activity from a BroadcastReceiver requires
        // "Display over other apps" to be granted.
        if (!Settings.canDrawOverlays(context)) {
            Log.i("Marquee", "Start with the TV is on, but opening from the background is not allowed on this device");
            return;
        }

        Log.i("Marquee", "Device restarted: opening the app");
        // A receiver has no task of its own, so NEW_TASK is required; the "autostart" extra marks
        // this launch as coming from boot.
        context.startActivity(
                new Intent(context, MainActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("autostart", true)
        );
    }
}
