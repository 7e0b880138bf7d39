/*
 * Static helpers that forward permission requests and result-returning launches to a MainActivity;
 * the permission path filters its input before forwarding.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.HashSet;

import tv.marquee.player.MainActivity;

public abstract class ActivityPermissionHelper extends CompatBase {
    /**
     * Any null or empty entry aborts the whole request after a report, and nothing is requested.
     * On SDK levels below 33, entries equal to POST_NOTIFICATIONS are dropped by index and the
     * rest are requested in their original order. For example, [CAMERA, POST_NOTIFICATIONS] on
     * level 32 requests only [CAMERA].
     */
    public static void requestPermissionsCompat(MainActivity activity, String[] strArr, int i) {
        HashSet hashSet = new HashSet();
        for (int i2 = 0; i2 < strArr.length; i2++) {
            if (TextUtils.isEmpty(strArr[i2])) {
                Log3.report(StringBuilders.appendAndBuild(new StringBuilder("Permission request for permissions "), Arrays.toString(strArr),
                        " must not contain null or empty values"));
                return;
            } else if (Build.VERSION.SDK_INT < 33 && TextUtils.equals(strArr[i2], "android.permission.POST_NOTIFICATIONS")) {
                hashSet.add(Integer.valueOf(i2));
            }
        }
        int notifyCancel = hashSet.size();
        String[] nullableAndroidString = strArr;
        if (notifyCancel > 0) {
            nullableAndroidString = new String[strArr.length - notifyCancel];
        }
        if (notifyCancel > 0) {
            // When every entry was dropped, no request is made at all.
            if (notifyCancel == strArr.length) {
                return;
            }
            int i3 = 0;
            for (int i4 = 0; i4 < strArr.length; i4++) {
                if (!hashSet.contains(Integer.valueOf(i4))) {
                    nullableAndroidString[i3] = strArr[i4];
                    i3++;
                }
            }
        }
        activity.requestPermissions(nullableAndroidString, i);
    }

    public static void startActivityForResultCompat(MainActivity activity, Intent intent, int i, Bundle bundle) {
        activity.startActivityForResult(intent, i, bundle);
    }

    public static void startIntentSenderForResultCompat(MainActivity activity, IntentSender intentSender, int i, Intent intent, int i2, int i3, Bundle bundle) throws IntentSender.SendIntentException {
        // The 0 is the extraFlags argument of Activity.startIntentSenderForResult.
        activity.startIntentSenderForResult(intentSender, i, intent, i2, i3, 0, bundle);
    }
}
