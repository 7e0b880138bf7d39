package unnamed;

import android.os.Build;

/** The platform level whose window-insets API the inset readers use (LambdaFunction case 23 reads it first). */
public final class ViewInsetsApi {
    public static final int flag = Build.VERSION.SDK_INT;

    private ViewInsetsApi() {
    }
}
