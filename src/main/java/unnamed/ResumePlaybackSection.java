/*
 * Builds the row of action buttons for a movie's details. If the remembered history entry has
 * progress, the row shows a "Resume from" button with the formatted position followed by "Start
 * over"; otherwise it shows a single "Play" button. These use PlayAction kinds 0, 1 and 2, and the
 * focus modifier goes to the first button. A non-null error string adds a TrailerButton whose
 * dismiss action wraps onDismiss, and the favourite toggle comes last. Each action is kept in
 * remembered state and rebuilt only when an instance it captures changes.
 */
package unnamed;
import androidx.compose.ui.focus.FocusRequester;

import androidx.compose.foundation.layout.RowScope;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;


import androidx.compose.runtime.Composer;
public final class ResumePlaybackSection implements Function3 {
    public final FocusRequester modifierSource;
    public final MovieItem movie;
    public final MovieResponse details;
    public final DownloadsNavigator navigator;
    public final CoroutineScope scope;
    public final MediaRepository database;
    public final MutableState resumeState;
    public final State errorState;
    public final MutableState onDismiss;

    public ResumePlaybackSection(FocusRequester modifierSource, MovieItem movie, MovieResponse details, DownloadsNavigator navigator, CoroutineScope scope, MediaRepository database, MutableState resumeState, State errorState, MutableState onDismiss) {
        this.modifierSource = modifierSource;
        this.movie = movie;
        this.details = details;
        this.navigator = navigator;
        this.scope = scope;
        this.database = database;
        this.resumeState = resumeState;
        this.errorState = errorState;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // favourite decides both the favourite button's label and which of two icon resources that
        // button shows.
        boolean favourite = this.movie.favourite;
        RowScope extra = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // The same icon resource id is shared by the Resume and Play buttons.
        Integer playIcon = Integer.valueOf(2131165299);
        extra.getClass();
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            MutableState resume = this.resumeState;
            // hasProgress chooses between the two layouts. Each branch opens a replace group with
            // its own key, so remembered values from one layout are never read by the other.
            if (MediaDetailsScreenKt.hasProgress((HistoryEntry) resume.getValue())) {
                composer.startReplaceGroup(1122385982);
                HistoryEntry historyEntry = (HistoryEntry) resume.getValue();
                historyEntry.getClass();
                // The label joins "Resume from " with the entry's position as formatted by
                // Surfaces.formatDuration.
                String str = "Resume from ".concat(Surfaces.formatDuration(historyEntry.position));
                Modifier modifier = CoroutineRunner.modifierFor(Modifier.Companion, this.modifierSource);
                MovieItem castDto = this.movie;
                MovieResponse movieResponse = this.details;
                DownloadsNavigator downloadsNavigator = this.navigator;
                // The resume and start-over actions are both keyed on the movie, details and
                // navigator instances. Remembered values are read in call order, so these two
                // occupy consecutive slots and must stay in this order.
                boolean changed = composer.changedInstance(castDto) | composer.changedInstance(movieResponse) | composer.changedInstance(downloadsNavigator);
                Object resumeAction = composer.rememberedValue();
                if (changed || resumeAction == ScreenDefaults.Default) {
                    resumeAction = new PlayAction(castDto, movieResponse, downloadsNavigator, (byte) 0);
                    composer.updateRememberedValue(resumeAction);
                }
                Surfaces.ChannelBadge(str, (Function0) resumeAction, modifier, playIcon, false, 0, composer, 0, 48);
                MovieItem castDto2 = this.movie;
                MovieResponse movieResponse2 = this.details;
                DownloadsNavigator downloadsNavigator2 = this.navigator;
                boolean changed2 = composer.changedInstance(castDto2) | composer.changedInstance(movieResponse2) | composer.changedInstance(downloadsNavigator2);
                Object restartAction = composer.rememberedValue();
                if (changed2 || restartAction == ScreenDefaults.Default) {
                    restartAction = new PlayAction(castDto2, movieResponse2, downloadsNavigator2, (byte) 1);
                    composer.updateRememberedValue(restartAction);
                }
                Surfaces.ChannelBadge("Start over", (Function0) restartAction, null, null, false, 0, composer, 6, 60);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1122826368);
                Modifier modifier2 = CoroutineRunner.modifierFor(Modifier.Companion, this.modifierSource);
                MovieItem castDto3 = this.movie;
                MovieResponse movieResponse3 = this.details;
                DownloadsNavigator downloadsNavigator3 = this.navigator;
                boolean changed3 = composer.changedInstance(castDto3) | composer.changedInstance(movieResponse3) | composer.changedInstance(downloadsNavigator3);
                Object playAction = composer.rememberedValue();
                if (changed3 || playAction == ScreenDefaults.Default) {
                    playAction = new PlayAction(castDto3, movieResponse3, downloadsNavigator3, (byte) 2);
                    composer.updateRememberedValue(playAction);
                }
                Surfaces.ChannelBadge("Play", (Function0) playAction, modifier2, playIcon, false, 0, composer, 6, 48);
                composer.endReplaceGroup();
            }
            String str2 = (String) this.errorState.getValue();
            // Both branches open a group with a different key and share the endReplaceGroup after
            // the if. The dismiss action's slot therefore exists only while an error string is
            // present.
            if (str2 == null) {
                composer.startReplaceGroup(1123004679);
            } else {
                composer.startReplaceGroup(1123004680);
                Object dismissAction = composer.rememberedValue();
                // The dismiss action captures only onDismiss, so it is created on the first pass
                // through this group and never rebuilt.
                if (dismissAction == ScreenDefaults.Default) {
                    dismissAction = new StateAction(this.onDismiss, (byte) 18);
                    composer.updateRememberedValue(dismissAction);
                }
                MediaDetailsScreenKt.TrailerButton(str2, (Function0) dismissAction, composer, 48);
            }
            composer.endReplaceGroup();
            String str3 = favourite ? "Remove favourite" : "Favourite";
            CoroutineScope coroutineScope2 = this.scope;
            // The favourite action is rebuilt when the coroutine scope, repository or movie
            // instance changes. favourite itself is not checked, so the same movie object keeps
            // the existing action.
            boolean scopeChanged = composer.changedInstance(coroutineScope2);
            MediaRepository xtreamDatabaseQueries = this.database;
            boolean databaseChanged = scopeChanged | composer.changedInstance(xtreamDatabaseQueries);
            MovieItem castDto4 = this.movie;
            boolean movieChanged = databaseChanged | composer.changedInstance(castDto4);
            Object favouriteAction = composer.rememberedValue();
            if (movieChanged || favouriteAction == ScreenDefaults.Default) {
                favouriteAction = new FavouriteAction(coroutineScope2, xtreamDatabaseQueries, castDto4, (byte) 0);
                composer.updateRememberedValue(favouriteAction);
            }
            Surfaces.ChannelBadge(str3, (Function0) favouriteAction, null, favourite ? Integer.valueOf(2131165307) : Integer.valueOf(2131165308), false, 0, composer, 0, 52);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
