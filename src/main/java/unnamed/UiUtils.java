package unnamed;

import android.app.Activity;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The screens' holder name (the downloads and licence screens) for LaunchedEffect, BackHandler and
 * the activity-result launcher the download button asks the notification permission with
 * (androidx.activity's is not served here: the request goes to the hosting activity; its answer is
 * not waited for, queuing goes on).
 */
public final class UiUtils {
    private UiUtils() {
    }

    public static void launchedEffect(Function2 block, Composer composer, Object key) {
        Assertions.launchedEffect(block, composer, key);
    }

    public static PermissionRequester rememberLauncher(ResultContract contract, Function1 onResult, Composer composer, int changed) {
        Object context = composer.consume(AndroidLocals.localContext);
        return () -> {
            if (context instanceof Activity) {
                ((Activity) context).requestPermissions(new String[]{contract.getPermission()}, 0);
            }
        };
    }

    /** BackHandler(enabled, onBack) in its defaults form: bit 1 of defaults leaves enabled at true. */
    public static void backHandler(int changed, int defaults, Function1 onBack, Composer composer, boolean enabled) {
        Function0 back = onBack instanceof Function0 ? (Function0) onBack : () -> onBack.invoke(Unit.INSTANCE);
        BackHandlerKt.BackHandler((defaults & 1) != 0 || enabled, back, composer, changed, 0);
    }
}
