package unnamed;

import androidx.compose.runtime.State;
import kotlinx.coroutines.Job;

/** A task that is cancelled while not done (SwitchTask2 case 16): its done state and its job, if started. */
public final class PendingJob {
    public final State done;
    public Job job;

    public PendingJob(State done) {
        this.done = done;
    }
}
