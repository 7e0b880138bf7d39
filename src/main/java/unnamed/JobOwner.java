package unnamed;

import kotlinx.coroutines.Job;

/** Holds a job that SwitchTask2 case 18 cancels. */
public final class JobOwner {
    public Job job;
}
