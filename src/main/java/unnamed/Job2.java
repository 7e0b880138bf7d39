package unnamed;

/**
 * The result holder a TaskState keeps (TaskState.resultHolder); no member of it is called, so it has none (plainest form; not told).
 */
public class Job2 {
}
