package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.focus.FocusRequester;
import java.util.List;
import kotlin.jvm.functions.Function0;

/**
 * Remembered initialisers and actions over two captured values, by kind. Kind 26: the problem
 * report's saved selection starts at the problem given to the screen when it is one of the
 * options, else at none. Kinds 12, 13 and 14: the TV home's (HomeScreensKt.AccountScreen), told there.
 * The other kinds are their screens' (HomeScreensKt) and are added with them.
 */
public final class PairLambda implements Function0 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public PairLambda(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 26) {
            String problem = (String) first;
            String selected = null;
            for (Object option : (List) second) {
                if (((ProblemOption) option).id.equals(problem)) {
                    selected = problem;
                }
            }
            return MathUtil.stateOf(selected);
        }
        if (kind == 12) {
            // The TV home's trial notice button: the join code form (TrialRoute, as MenuActionRunner 23
            // opens it from the phone's trial banner). The saved first-launch flag is set again, so that
            // back on the home the focus returns to this button (RetryLoopJob).
            ((MutableState) second).setValue(Boolean.TRUE);
            ((DownloadsNavigator) first).navigate(TrialRoute.INSTANCE);
            return Unit.INSTANCE;
        }
        if (kind == 13) {
            // The TV home's back (CardLambda) is taken while the shown page's grid is scrolled.
            LazyGridState grid = (LazyGridState) first;
            return grid.getFirstVisibleItemIndex() > 0 || grid.getFirstVisibleItemScrollOffset() > 0;
        }
        if (kind == 14) {
            // The update card's restore: the focus goes back to the shown tab of the TV home.
            FocusRequests.tryFocus((FocusRequester) ((List) first).get(((MutableIntState) second).getIntValue()));
            return Unit.INSTANCE;
        }
        if (kind == 15) {
            // The favourites page's item-actions holder (as HolderFactory for the category page): a fresh one (plainest form; not told).
            return new ItemActionsHolder();
        }
        throw new IllegalStateException("PairLambda kind " + kind + " belongs to its screen, not written yet");
    }
}
