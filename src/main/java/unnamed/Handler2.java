package unnamed;

import androidx.lifecycle.Lifecycle;
import java.util.ArrayList;

/**
 * The first commit's lifecycle registry state that LambdaFunction case 15 steps observers down
 * with: the current state, the states held while an event is dispatched, whether a new event came
 * in meanwhile, and the observer map. Waits on ExoLoader (its observerMap type).
 */
public final class Handler2 {
    public Lifecycle.State state = Lifecycle.State.INITIALIZED;
    public final ArrayList parentStates = new ArrayList();
    public boolean newEventOccurred;
    public ExoLoader observerMap;
}
