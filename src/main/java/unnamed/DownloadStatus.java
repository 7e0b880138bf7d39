package unnamed;

/**
 * Where a download stands. The screens and actions branch on the ordinal, so the order is fixed:
 * queued, running, waiting while something plays, paused, done, failed.
 */
public enum DownloadStatus {
    QUEUED,
    RUNNING,
    WAITING,
    PAUSED,
    DONE,
    FAILED
}
