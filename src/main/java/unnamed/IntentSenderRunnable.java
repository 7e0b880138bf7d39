/*
 * Reports a failed IntentSender launch back as an activity result, carrying the
 * SendIntentException in the result Intent.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;

public final class IntentSenderRunnable implements Runnable {
    public final ResultLauncher launcher;
    public final int requestCode;
    public final IntentSender.SendIntentException exception;

    public IntentSenderRunnable(ResultLauncher launcher, int requestCode, IntentSender.SendIntentException exception) {
        this.launcher = launcher;
        this.requestCode = requestCode;
        this.exception = exception;
    }

    @Override
    public final void run() {
        Intent intent = new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", this.exception);
        // Result code 0 is Activity.RESULT_CANCELED; the stored requestCode routes the result to
        // the request that failed.
        launcher.dispatchResult(this.requestCode, 0, intent);
    }
}
