package unnamed;

import java.util.concurrent.ExecutorService;

/**
 * Shared state of the audio output's track releases: BackgroundTask case 2 counts a finished
 * release down under releaseLock and shuts the release executor down after the last one.
 */
public final class AudioOutput {
    public static final Object releaseLock = new Object();
    public static int pendingReleaseCount;
    public static ExecutorService releaseExecutor;

    private AudioOutput() {
    }
}
