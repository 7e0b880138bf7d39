package unnamed

import android.app.Activity
import androidx.compose.runtime.Composer

/**
 * The downloads files' holder name for LaunchedEffect and for the activity-result launcher the
 * download button asks the notification permission with (androidx.activity's is not served here:
 * the request goes to the hosting activity; its answer is not waited for, queuing goes on).
 */
object UiUtils {
    @JvmStatic fun launchedEffect(block: (Any?, Any?) -> Any?, composer: Composer, key: Any?) =
        Assertions.launchedEffect(block, composer, key)

    @JvmStatic fun rememberLauncher(contract: ResultContract, onResult: (Any?) -> Any?, composer: Composer, changed: Int): PermissionRequester {
        @OptIn(androidx.compose.runtime.InternalComposeApi::class)
        val context = composer.consume(AndroidLocals.localContext)
        return PermissionRequester {
            (context as? Activity)?.requestPermissions(arrayOf(contract.permission), 0)
        }
    }
}
