package unnamed;

public abstract class SwitchMaps {
    /** StepTask kind 5's download actions: each status's case label in the order they were written (QUEUED 1 ... FAILED 6). */
    public static final int[] $SwitchMap$unnamed$DownloadStatus;

    // Maps enum ordinals to switch case labels
    static {
        int[] statuses = new int[DownloadStatus.values().length];
        statuses[DownloadStatus.QUEUED.ordinal()] = 1;
        statuses[DownloadStatus.RUNNING.ordinal()] = 2;
        statuses[DownloadStatus.WAITING.ordinal()] = 3;
        statuses[DownloadStatus.PAUSED.ordinal()] = 4;
        statuses[DownloadStatus.DONE.ordinal()] = 5;
        statuses[DownloadStatus.FAILED.ordinal()] = 6;
        $SwitchMap$unnamed$DownloadStatus = statuses;
    }
}
