package unnamed;

/** Schedules a callback for the end of the current frame (SchedulerFunctionRef adapts a FrameScheduler's scheduleFrameEndCallback). */
public interface FrameEndCallbackScheduler {
}
