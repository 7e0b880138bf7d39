package unnamed;

/**
 * The semaphore segments' constants (the first commit's copy of kotlinx's Semaphore): slots per segment (kotlinx's default, 16)
 * and the marker a cleared slot holds (kotlinx's CANCELLED symbol). Only what SemaphoreSegment reads.
 */
public final class SemaphoreConstants {
    public static final int SEGMENT_SIZE = 16;
    public static final Object TAKEN_MARKER = new Object();

    private SemaphoreConstants() {
    }
}
