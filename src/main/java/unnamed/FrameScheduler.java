package unnamed;

/** What schedules frame-end callbacks for a compose view; SchedulerFunctionRef names its scheduleFrameEndCallback by reference only. */
public class FrameScheduler {
}
