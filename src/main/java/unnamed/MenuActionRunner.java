/*
 * Zero-argument action that maps a numeric id to one navigation step on a DownloadsNavigator,
 * either navigating to a destination or going back. The id is fixed at construction, so one class
 * serves many menu entries.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.saveable.Saver;

public final class MenuActionRunner implements Function0 {
    /**
     * Selects the switch case in invoke; ids outside 0 to 28 fall to the default, which navigates
     * to PlaylistsRoute like id 1.
     */
    public final byte actionId;
    public final DownloadsNavigator actionSink;

    public MenuActionRunner(DownloadsNavigator navigator, byte actionId) {
        this.actionId = actionId;
        this.actionSink = navigator;
    }

    /**
     * Without an id the runner uses 15, which opens the titled action "Movies and series".
     */
    public MenuActionRunner(DownloadsNavigator actionSink) {
        this.actionId = 15;
        this.actionSink = actionSink;
    }

    @Override
    public final Object invoke() {
        // Every case makes a single navigator call and then returns Unit.INSTANCE.
        DownloadsNavigator navigator = this.actionSink;
        // Several ids share a step: 2, 3, 18 and 21 open SearchRoute; 0 and 27 open Setup; 8 and
        // 19 open DownloadsRoute; 5 to 7, 9 to 12, 16, 17, 24 and 25 go back.
        switch (this.actionId) {
            case 0:
                navigator.navigate(Setup.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                navigator.navigate(PlaylistsRoute.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                navigator.navigate(SearchRoute.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                navigator.navigate(SearchRoute.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                navigator.navigate(ActionEpsilon.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                navigator.goBack();
                return Unit.INSTANCE;
            case 6:
                navigator.goBack();
                return Unit.INSTANCE;
            case 7:
                navigator.goBack();
                return Unit.INSTANCE;
            case 8:
                navigator.navigate(DownloadsRoute.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                Saver activityHost = NavSavers.stateSaver;
                navigator.goBack();
                return Unit.INSTANCE;
            case 10:
                Saver activityHost2 = NavSavers.stateSaver;
                navigator.goBack();
                return Unit.INSTANCE;
            case 11:
                Saver activityHost3 = NavSavers.stateSaver;
                navigator.goBack();
                return Unit.INSTANCE;
            case 12:
                Saver activityHost4 = NavSavers.stateSaver;
                navigator.goBack();
                return Unit.INSTANCE;
            case 13:
                navigator.navigate(ActionZeta.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                navigator.navigate(ActionEta.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                // Cases 15 and 22 each build a new TitledAction on every call, one with a title
                // and one with null.
                navigator.navigate(new TitledAction("Movies and series"));
                return Unit.INSTANCE;
            case 16:
                navigator.goBack();
                return Unit.INSTANCE;
            case 17:
                navigator.goBack();
                return Unit.INSTANCE;
            case 18:
                navigator.navigate(SearchRoute.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                navigator.navigate(DownloadsRoute.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                navigator.navigate(AccountRoute.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                navigator.navigate(SearchRoute.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                navigator.navigate(new TitledAction(null));
                return Unit.INSTANCE;
            case 23:
                navigator.navigate(TrialRoute.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                navigator.goBack();
                return Unit.INSTANCE;
            case 25:
                navigator.goBack();
                return Unit.INSTANCE;
            case 26:
                navigator.navigate(ActionKappa.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                navigator.navigate(Setup.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                // Case 28 builds a new NumberedAction with 3 and null each time it runs.
                navigator.navigate(new NumberedAction(3, null));
                return Unit.INSTANCE;
            default:
                navigator.navigate(PlaylistsRoute.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
