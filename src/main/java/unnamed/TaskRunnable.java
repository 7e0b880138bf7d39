/*
 * Runs a movie item's navigation as a no-argument callback. Only kind 3 does work: it navigates
 * the holder to the route with the movie, passing a MovieSelectAction built from the movie and the
 * state. Any other kind throws IllegalStateException.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import java.util.Set;

public final class TaskRunnable implements Function0 {

    public final byte kind;

    public final Object scope;

    public final Object source;

    public final Object target;

    public final Object handler;

    /**
     * Accepts any kind, but invoke throws for every kind other than 3.
     */
    public TaskRunnable(Object scope, Object source, Object target, Object handler, byte kind) {
        this.kind = kind;
        this.scope = scope;
        this.source = source;
        this.target = target;
        this.handler = handler;
    }

    /**
     * Fixes kind 3 and stores route in target, movie in source and state in handler, the slots the
     * kind-3 branch casts.
     */
    public TaskRunnable(ItemActionsHolder holder, String route, MovieItem2 movie, MutableState state) {
        this.kind = (byte) 3;
        this.scope = holder;
        this.target = route;
        this.source = movie;
        this.handler = state;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.VALUE;
        Object target = this.target;
        Object source = this.source;
        Object handler = this.handler;
        Object scope = this.scope;
        switch (kind) {
            case 3:
                ItemActionsHolder holder = (ItemActionsHolder) scope;
                String route = (String) target;
                MovieItem2 movie = (MovieItem2) source;
                ItemActionsHolder.navigate(holder, route, movie, null, null, null, new MovieSelectAction(movie, (MutableState) handler, (byte) 4), 28);
                return unit;
            default:
                throw new IllegalStateException("TaskRunnable kind " + kind);
        }
    }
}
