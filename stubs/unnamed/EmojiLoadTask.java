/*
 * Stand-in for emoji2's load-on-resume runnable (EmojiInitOnResume posts it): it would load the
 * emoji font of EmojiCompat; no emoji font or EmojiCompat is here, so it loads nothing.
 */
package unnamed;

public final class EmojiLoadTask implements Runnable {
    @Override
    public void run() {
    }
}
