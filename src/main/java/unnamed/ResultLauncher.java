package unnamed;

import android.content.Intent;

/** Hands an activity result (request code, result code, data) to whoever waits for it. */
public interface ResultLauncher {
    void dispatchResult(int requestCode, int resultCode, Intent data);
}
