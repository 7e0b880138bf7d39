package unnamed;

import android.content.Context;
import android.os.Process;

/** Whether this process holds a permission: 0 granted, -1 denied (ContextCompat.checkSelfPermission). */
public final class PermissionUtil {
    private PermissionUtil() {
    }

    public static int checkPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
