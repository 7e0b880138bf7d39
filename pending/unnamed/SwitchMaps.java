package unnamed;

public abstract class SwitchMaps {
    public static final int[] $SwitchMap$unnamed$Variant;
    /** StepTask kind 5's download actions: each status's case label in the order they were written (QUEUED 1 ... FAILED 6). */
    public static final int[] $SwitchMap$unnamed$DownloadStatus;

    // Maps enum ordinals to switch case labels
    static {
        // Ordinals 1 and 2 map to labels 1 and 2, others stay 0; Variant needs at least three
        // constants.
        int[] is = new int[Variant.values().length];
        try {
            is[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[2] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$Variant = is;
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
