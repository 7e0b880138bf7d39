/*
 * View model whose demo state flow starts at NOT_DEMO. Building it launches a coroutine in the
 * given scope that gets the status flow and the view model itself. It keeps an empty base URL,
 * four fixed poll intervals and a ByteLambda callback.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class PollingViewModel implements DemoPlaylist {
    /**
     * In milliseconds: 30 seconds, 2 minutes, 10 minutes, 30 minutes.
     */
    public static final List POLL_INTERVALS = Errors2.listOf(new Long[]{30000L, 120000L, 600000L, 1800000L});
    public final StatusClient repository;
    public final String baseUrl;
    public final List pollIntervals;
    public final Function1 onPollData;
    public final MutableStateFlow<DemoState> mutableState;
    public final MutableStateFlow<DemoState> state;

    public PollingViewModel(ContextScope contextScope, Flow statusSource, StatusClient joinCallback) {
        ByteLambda onPollData = new ByteLambda((byte) 19);
        // getClass throws NullPointerException at once for a null scope.
        contextScope.getClass();
        POLL_INTERVALS.getClass();
        this.repository = joinCallback;
        this.baseUrl = "";
        this.pollIntervals = POLL_INTERVALS;
        this.onPollData = onPollData;
        this.mutableState = StateFlows.wrapNullable(DemoState.NOT_DEMO);
        // The same flow object, so getState hands out the mutable flow.
        this.state = this.mutableState;
        // Launched after every field is set, so the coroutine never sees an unset field of this.
        MediaDownloadUi.startCoroutineWithDefaults(contextScope, null, new MultiSuspendLambda(statusSource, this, null, (byte) 13), 3);
    }

    @Override
    public final String getBaseUrl() {
        return this.baseUrl;
    }

    public final MutableStateFlow<DemoState> getState() {
        return this.state;
    }
}
