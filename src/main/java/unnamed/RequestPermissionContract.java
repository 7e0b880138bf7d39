/*
 * Tag 0 requests one runtime permission and reports whether it was granted; any other tag defers
 * to the base contract before launch, passes the given Intent through, and wraps the outcome in an
 * ActivityResult.
 */
package unnamed;

import android.content.Intent;

import tv.marquee.player.MainActivity;

public final class RequestPermissionContract extends ActivityResultContract {
    public final byte switching_field;

    public RequestPermissionContract(byte b) {
        this.switching_field = b;
    }

    @Override // unnamed.ActivityResultContract
    public DebugOverlayState prepareScreen(MainActivity mainActivity, Object obj) {
        switch (this.switching_field) {
            case 0:
                String str = (String) obj;
                // 0 is PackageManager.PERMISSION_GRANTED; an already granted permission yields an
                // immediate state, while null means the request intent must be launched.
                return PermissionUtil.checkPermission(mainActivity, str) == 0 ? new DebugOverlayState((byte) 21) : null;
            default:
                return super.prepareScreen(mainActivity, obj);
        }
    }

    @Override // unnamed.ActivityResultContract
    public final Object launchForResult(Intent intent, int i) {
        switch (this.switching_field) {
            case 0:
                // A missing intent or a result code other than -1 (RESULT_OK) counts as not
                // granted.
                if (intent == null || i != -1) {
                    return false;
                }
                int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
                if (grantResults != null) {
                    // Returns true once any entry is 0 (granted); with one requested permission
                    // this is that permission's result.
                    for (int i2 : grantResults) {
                        if (i2 == 0) {
                            return true;
                        }
                    }
                }
                return false;
            default:
                return new ActivityResult(intent, i);
        }
    }

    @Override // unnamed.ActivityResultContract
    public final Intent buildIntent(MainActivity mainActivity, Object obj) {
        switch (this.switching_field) {
            case 0:
                // The single permission is wrapped in a one-element array, the shape the
                // permissions extra takes.
                String[] strArr = {(String) obj};
                Intent putExtra = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", strArr);
                putExtra.getClass();
                return putExtra;
            default:
                return (Intent) obj;
        }
    }
}
