package unnamed;


import androidx.compose.runtime.Composer;
/**
 * Shows either Resume and Start over, or a single Play badge, then an optional trailer button and
 * a favourite toggle.
 */
public final class ResumePlaybackSection implements ComposableFunction {
    public final ActionCallback modifierSource;
    public final CastDto movie;
    public final MovieResponse details;
    public final DownloadsNavigator navigator;
    public final CoroutineScope2 scope;
    public final XtreamDatabaseQueries database;
    public final MutableState2 resumeState;
    public final ListSource errorState;
    public final MutableState2 onDismiss;

    public ResumePlaybackSection(ActionCallback modifierSource, CastDto movie, MovieResponse details, DownloadsNavigator navigator, CoroutineScope2 scope, XtreamDatabaseQueries database, MutableState2 resumeState, ListSource errorState, MutableState2 onDismiss) {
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
        // favourite is read once, so the label and icon of the favourite badge always agree.
        boolean favourite = this.movie.favourite;
        Extra extra = (Extra) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // One icon id is shared by the Resume and Play badges.
        Integer playIcon = Integer.valueOf(2131165299);
        extra.getClass();
        if (composer.S(intValue & 1, (intValue & 17) != 16)) {
            MutableState2 resume = this.resumeState;
            // The two branches pass different constants to b0, and each ends with its own
            // p(false).
            if (MediaDetailsScreenKt.hasProgress((HistoryEntry) resume.getValue())) {
                composer.b0(1122385982);
                HistoryEntry historyEntry = (HistoryEntry) resume.getValue();
                // hasProgress returned true here, so a null entry would throw NullPointerException
                // at this getClass() call.
                historyEntry.getClass();
                String str = "Resume from ".concat(Surfaces.formatDuration(historyEntry.position));
                Color3 modifier = CoroutineRunner.modifierFor(Palette.BASE, this.modifierSource);
                CastDto castDto = this.movie;
                MovieResponse movieResponse = this.details;
                DownloadsNavigator downloadsNavigator = this.navigator;
                // PlayAction is rebuilt when any of movie, details or navigator reports h true, or
                // when the slot holds ScreenDefaults.Default. The byte 0, 1 or 2 distinguishes the
                // Resume, Start over and Play variants.
                boolean changed = composer.h(castDto) | composer.h(movieResponse) | composer.h(downloadsNavigator);
                Object resumeAction = composer.P();
                if (changed || resumeAction == ScreenDefaults.Default) {
                    resumeAction = new PlayAction(castDto, movieResponse, downloadsNavigator, (byte) 0);
                    composer.k0(resumeAction);
                }
                Surfaces.ChannelBadge(str, (Drawable2) resumeAction, modifier, playIcon, false, 0, composer, 0, 48);
                CastDto castDto2 = this.movie;
                MovieResponse movieResponse2 = this.details;
                DownloadsNavigator downloadsNavigator2 = this.navigator;
                boolean changed2 = composer.h(castDto2) | composer.h(movieResponse2) | composer.h(downloadsNavigator2);
                Object restartAction = composer.P();
                if (changed2 || restartAction == ScreenDefaults.Default) {
                    restartAction = new PlayAction(castDto2, movieResponse2, downloadsNavigator2, (byte) 1);
                    composer.k0(restartAction);
                }
                Surfaces.ChannelBadge("Start over", (Drawable2) restartAction, null, null, false, 0, composer, 6, 60);
                composer.p(false);
            } else {
                composer.b0(1122826368);
                Color3 modifier2 = CoroutineRunner.modifierFor(Palette.BASE, this.modifierSource);
                CastDto castDto3 = this.movie;
                MovieResponse movieResponse3 = this.details;
                DownloadsNavigator downloadsNavigator3 = this.navigator;
                boolean changed3 = composer.h(castDto3) | composer.h(movieResponse3) | composer.h(downloadsNavigator3);
                Object playAction = composer.P();
                if (changed3 || playAction == ScreenDefaults.Default) {
                    playAction = new PlayAction(castDto3, movieResponse3, downloadsNavigator3, (byte) 2);
                    composer.k0(playAction);
                }
                Surfaces.ChannelBadge("Play", (Drawable2) playAction, modifier2, playIcon, false, 0, composer, 6, 48);
                composer.p(false);
            }
            // With a null message, only the b0 call with the other key runs. The single p(false)
            // after the if follows both paths.
            String str2 = (String) this.errorState.getValue();
            if (str2 == null) {
                composer.b0(1123004679);
            } else {
                composer.b0(1123004680);
                Object dismissAction = composer.P();
                // The dismiss action is created once and never rebuilt, so it keeps the first
                // onDismiss state it captured.
                if (dismissAction == ScreenDefaults.Default) {
                    dismissAction = new StateAction(this.onDismiss, (byte) 18);
                    composer.k0(dismissAction);
                }
                MediaDetailsScreenKt.TrailerButton(str2, (Drawable2) dismissAction, composer, 48);
            }
            composer.p(false);
            String str3 = favourite ? "Remove favourite" : "Favourite";
            CoroutineScope2 coroutineScope2 = this.scope;
            boolean scopeChanged = composer.h(coroutineScope2);
            XtreamDatabaseQueries xtreamDatabaseQueries = this.database;
            // The | operator makes all three h calls run on every pass, even when an earlier one
            // is true.
            boolean databaseChanged = scopeChanged | composer.h(xtreamDatabaseQueries);
            CastDto castDto4 = this.movie;
            boolean movieChanged = databaseChanged | composer.h(castDto4);
            Object favouriteAction = composer.P();
            if (movieChanged || favouriteAction == ScreenDefaults.Default) {
                favouriteAction = new FavouriteAction(coroutineScope2, xtreamDatabaseQueries, castDto4, (byte) 0);
                composer.k0(favouriteAction);
            }
            // The icon follows the same favourite flag as the label.
            Surfaces.ChannelBadge(str3, (Drawable2) favouriteAction, null, favourite ? Integer.valueOf(2131165307) : Integer.valueOf(2131165308), false, 0, composer, 0, 52);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
