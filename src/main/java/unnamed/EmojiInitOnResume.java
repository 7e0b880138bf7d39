/*
 * Lifecycle observer that runs once. On the first resume it posts an EmojiLoadTask to the main
 * looper with a 500 ms delay, then unregisters itself so later resumes post nothing.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * Observer that schedules emoji loading on resume and then stops observing.
 */
public final class EmojiInitOnResume implements DefaultLifecycleObserver {

    public final Lifecycle readyCallback;

    public EmojiInitOnResume(EmojiCompatInitializer initializer, Lifecycle callback) {
        this.readyCallback = callback;
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        // On SDK 28 and above the handler comes from AsyncHandlers.create; below that, a plain
        // Handler on the main looper is used.
        if (Build.VERSION.SDK_INT >= 28) {
            AsyncHandlers.create(Looper.getMainLooper()).postDelayed(new EmojiLoadTask(), 500L);
        } else {
            new Handler(Looper.getMainLooper()).postDelayed(new EmojiLoadTask(), 500L);
        }
        // Removing the observer right after posting keeps this to a single load per registration.
        this.readyCallback.removeObserver(this);
    }
}
