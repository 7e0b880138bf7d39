/*
 * Draws the header block of a media details screen as a Compose column, for either a film or a
 * series: a type label, the title, a metadata row, play or resume controls with progress, a status
 * line, watch options, an overview and the cast. Each constructor fills the shared Object-typed
 * fields and sets kind, and invoke casts the fields back and picks a branch by kind, so what a
 * field holds depends on the layout. Each missing value falls back from the provider details to
 * the item row and then to detailsState, all read during composition. Click handlers are cached in
 * the composer's remembered slots.
 */
package unnamed;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.ui.text.TextStyle;
import java.util.Collection;
import java.util.List;

/**
 * Implements Function3 so an instance can serve as composable content taking a receiver, a
 * Composer and the changed flags; invoke never uses the receiver.
 */
public final class MediaDetailsContent implements Function3 {
    /**
     * Branch selector: the film constructor sets 0 and the series constructor sets 1. invoke
     * treats any value other than 0 as a series.
     */
    public final byte kind;
    public final Object item;
    public final Object details;
    public final Object seasons;
    public final Double rating;
    public final boolean expanded;
    public final Object extras;
    public final DownloadsNavigator onPlay;
    public final Object onAction;
    /**
     * In the series layout, playbackState holds WatchOptions, castState the watch history list and
     * uiState the loading result. In the film layout, playbackState holds a HistoryEntry and
     * castState a ResultState. titleState holds the status text and detailsState optional
     * MovieDetails in both layouts.
     */
    public final MutableState detailsState;
    public final State playbackState;
    public final MutableState castState;
    public final State titleState;
    public final Object uiState;

    /**
     * Series layout: seasons holds the season list, extras the episode list and onAction a further
     * list handed to the play action. The default branch of invoke reads the fields with those
     * casts.
     */
    public MediaDetailsContent(SeriesItem item, XtreamSeriesInfo details, List seasons, Double rating, boolean expanded, List extras, DownloadsNavigator onPlay, List onAction, MutableState detailsState, State playbackState, MutableState castState, State titleState, MutableState uiState) {
        this.kind = (byte) 1;
        this.item = item;
        this.details = details;
        this.seasons = seasons;
        this.rating = rating;
        this.expanded = expanded;
        this.extras = extras;
        this.onPlay = onPlay;
        this.onAction = onAction;
        this.detailsState = detailsState;
        this.playbackState = playbackState;
        this.castState = castState;
        this.titleState = titleState;
        this.uiState = uiState;
    }

    public MediaDetailsContent(MovieItem item, MovieResponse details, Double rating, WatchOptions seasons, boolean expanded, DownloadsNavigator onPlay, Clock extras, CoroutineScope onAction, PagerState uiState, MutableState detailsState, State playbackState, State titleState, MutableState castState) {
        // Kind 0 sends invoke to the movie branch. Here seasons carries the watch options, extras
        // a Clock, onAction a CoroutineScope and uiState a PagerState, so the casts in case 0
        // must match this constructor.
        this.kind = (byte) 0;
        this.item = item;
        this.details = details;
        this.rating = rating;
        this.seasons = seasons;
        this.expanded = expanded;
        this.onPlay = onPlay;
        this.extras = extras;
        this.onAction = onAction;
        this.uiState = uiState;
        this.detailsState = detailsState;
        this.playbackState = playbackState;
        this.titleState = titleState;
        this.castState = castState;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        byte kind = this.kind;
        // rememberedValue returns this sentinel for a slot that was never written. Each cached
        // handler below is rebuilt when its slot holds the sentinel or when its keys changed.
        Object empty = ScreenDefaults.Default;
        Object uiValue = this.uiState;
        State titleState = this.titleState;
        State castState = this.castState;
        State playbackState = this.playbackState;
        State detailsState = this.detailsState;
        Object actionValue = this.onAction;
        Object extrasValue = this.extras;
        boolean expanded = this.expanded;
        Double rating = this.rating;
        Object seasonsValue = this.seasons;
        Object detailsValue = this.details;
        Object itemValue = this.item;
        switch (kind) {
            case 0: {
                MovieItem item = (MovieItem) itemValue;
                MovieResponse details = (MovieResponse) detailsValue;
                WatchOptions options = (WatchOptions) seasonsValue;
                Clock clock = (Clock) extrasValue;
                CoroutineScope scope = (CoroutineScope) actionValue;
                PagerState pager = (PagerState) uiValue;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Icon id shared by the Resume and Play buttons; Start over passes null instead.
                Integer playIcon = 2131165299;
                // When the changed flags report no new input and the composer allows skipping, the
                // body is skipped through skipToGroupEnd. The endNode at the end of this branch
                // must stay inside it to match startReusableNode.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Modifier.Companion modifier = Modifier.Companion;
                    Modifier padded = MediaDownloadUi.padSymmetricWithDefaults(modifier, 16.0F, 0.0F, 2);
                    ColumnMeasurePolicy measurePolicy = StyleDefaults.rememberStyle(ComposeUtils.emptyTag, StatusMessages.topBias, composer, 0);
                    int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier nodeModifier = MediaDownloadUi.materializeModifier(composer, padded);
                    // Opens the column's layout node: a new one while inserting, otherwise the
                    // existing node is reused.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, the locals map, the composite key hash and the
                    // materialized modifier go to the node in that order, with commit between the
                    // hash and the modifier.
                    ComposerUpdates.set(StatusMessages.minPolicy, composer, measurePolicy);
                    ComposerUpdates.set(StatusMessages.fixedPolicy, composer, localMap);
                    ComposerUpdates.set(StatusMessages.maxPolicy, composer, Integer.valueOf(compositeKeyHash));
                    ComposerUpdates.commit(composer);
                    ComposerUpdates.set(StatusMessages.fillPolicy, composer, nodeModifier);
                    TextComposable.Text("MOVIE", null, Theme.current().accent, 0L, 0L, null, 0L, 0, false, 0, 0, null, TextColors.labelStyle, composer, 6, 0, 65530);
                    Spacers.Spacer(composer, Sizing.height(modifier, 4.0F));
                    TextComposable.Text(item.name, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, TextStyles.copyOf(TextColors.titleStyle, 0L, CoreUtils.sp(30), null, null, CoreUtils.sp(-0.5F), null, null, CoreUtils.sp(33), null, 16646013), composer, 0, 0, 65534);
                    Spacers.Spacer(composer, Sizing.height(modifier, 8.0F));
                    String releaseDate;
                    String yearLabel;
                    // Year: the provider's release date passed through take(4, ...), else
                    // detailsState's numeric year as text, else null so that listOfNotNull drops
                    // it.
                    if (details != null && (releaseDate = details.releaseDate) != null) {
                        yearLabel = JsonUtils.take(4, releaseDate);
                    } else {
                        MovieDetails info = (MovieDetails) detailsState.getValue();
                        Integer year = info != null ? info.year : null;
                        yearLabel = year != null ? String.valueOf(year.intValue()) : null;
                    }
                    // a non-positive duration counts as missing
                    Number durationSeconds = details != null ? details.durationSeconds : null;
                    if (durationSeconds != null && durationSeconds.longValue() <= 0L) {
                        durationSeconds = null;
                    }
                    String runtime;
                    if (durationSeconds != null) {
                        runtime = MediaDetailsScreenKt.formatRuntime(durationSeconds.longValue());
                    } else {
                        MovieDetails info = (MovieDetails) detailsState.getValue();
                        Number runtimeMinutes = info != null ? info.runtimeMinutes : null;
                        // Minutes are turned into seconds to match the other formatRuntime call:
                        // 95 minutes becomes 5700 seconds.
                        runtime = runtimeMinutes != null ? MediaDetailsScreenKt.formatRuntime(runtimeMinutes.intValue() * 60L) : null;
                    }
                    String genresText;
                    if (details == null || (genresText = details.genre) == null) {
                        MovieDetails info = (MovieDetails) detailsState.getValue();
                        if (info != null) {
                            // Joins at most three genres from the details: Drama, Crime, Thriller,
                            // Mystery gives "Drama, Crime, Thriller". A blank join, as from an
                            // empty list, counts as missing.
                            genresText = CollectionUtils.joinToString(CollectionUtils.take(info.genres, 3), ", ", null, null, null, 62);
                            if (JsonUtils.isBlank(genresText)) {
                                genresText = null;
                            }
                        } else {
                            genresText = null;
                        }
                    }
                    // The constructor's rating wins; the detailsState rating is used only when
                    // that is null.
                    if (rating == null) {
                        MovieDetails info = (MovieDetails) detailsState.getValue();
                        rating = info != null ? info.rating : null;
                    }
                    String formatRating = MediaDetailsScreenKt.formatRating(rating);
                    WatchOption selected = options.selected;
                    String quality;
                    // A quality label appears only when an option is selected and the option list
                    // is not empty.
                    if (selected != null) {
                        quality = selected.label;
                        if (options.items.isEmpty()) {
                            quality = null;
                        }
                    } else {
                        quality = null;
                    }
                    // Nulls are dropped, so the row keeps the order year, runtime, genres, rating,
                    // quality and shows only the pieces present.
                    List shownMetadata = Errors2.listOfNotNull(new String[]{yearLabel, runtime, genresText, formatRating, quality});
                    ContentWriter.MetadataRow(shownMetadata, expanded, composer, 0);
                    Spacers.Spacer(composer, Sizing.height(modifier, 16.0F));
                    // The film gets Resume plus Start over when the history entry reports
                    // progress, otherwise a single Play button. Each path sits in its own replace
                    // group, so one path's slots are never read by the other.
                    boolean hasProgress = MediaDetailsScreenKt.hasProgress((HistoryEntry) playbackState.getValue());
                    DownloadsNavigator onPlay = this.onPlay;
                    if (hasProgress) {
                        composer.startReplaceGroup(480388952);
                        HistoryEntry entry = (HistoryEntry) playbackState.getValue();
                        String actionLabel = "Resume from ".concat(Surfaces.formatDuration(entry.position));
                        Modifier fullWidth = Sizing.fillMaxWidth(modifier, 1.0F);
                        // The PlayAction is rebuilt only when item, details or onPlay is a
                        // different instance. rememberedValue reads slots in call order, so the
                        // number and order of remember calls in each group must stay fixed.
                        boolean invalid = composer.changedInstance(item) | composer.changedInstance(details) | composer.changedInstance(onPlay);
                        Object resumeAction = composer.rememberedValue();
                        if (invalid || resumeAction == empty) {
                            // These three handlers are built from the same inputs and differ only
                            // in the tag byte: 3 here, 4 for Start over and 5 for Play.
                            resumeAction = new PlayAction(item, details, onPlay, (byte) 3);
                            composer.updateRememberedValue(resumeAction);
                        }
                        ContentWriter.ActionButton(actionLabel, (Function0) resumeAction, fullWidth, playIcon, true, composer, 24960, 0);
                        // The bar appears only for a positive duration, which also keeps the
                        // division below from using zero. The endReplaceGroup after the bar closes
                        // the group opened through spacedGroup.
                        if (((HistoryEntry) playbackState.getValue()).duration > 0L) {
                            Strings.spacedGroup(composer, 480630969, modifier, 8.0F, composer);
                            float position = ((HistoryEntry) playbackState.getValue()).position;
                            // Fraction watched, computed in float: a position of 1800 against a
                            // duration of 3600 gives 0.5.
                            Surfaces.ProgressBar(position / ((HistoryEntry) playbackState.getValue()).duration, 0.0F, 48, 4, composer, Sizing.fillMaxWidth(modifier, 1.0F));
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(480819325);
                            composer.endReplaceGroup();
                        }
                        Spacers.Spacer(composer, Sizing.height(modifier, 8.0F));
                        boolean restartInvalid = composer.changedInstance(item) | composer.changedInstance(details) | composer.changedInstance(onPlay);
                        Object restartAction = composer.rememberedValue();
                        if (restartInvalid || restartAction == empty) {
                            restartAction = new PlayAction(item, details, onPlay, (byte) 4);
                            composer.updateRememberedValue(restartAction);
                        }
                        ContentWriter.ActionButton("Start over", (Function0) restartAction, Sizing.fillMaxWidth(modifier, 1.0F), null, false, composer, 390, 24);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(481040882);
                        Modifier fullWidth = Sizing.fillMaxWidth(modifier, 1.0F);
                        boolean invalid = composer.changedInstance(item) | composer.changedInstance(details) | composer.changedInstance(onPlay);
                        Object playAction = composer.rememberedValue();
                        if (invalid || playAction == empty) {
                            playAction = new PlayAction(item, details, onPlay, (byte) 5);
                            composer.updateRememberedValue(playAction);
                        }
                        ContentWriter.ActionButton("Play", (Function0) playAction, fullWidth, playIcon, true, composer, 24966, 0);
                        composer.endReplaceGroup();
                    }
                    ContentWriter.StatusText((String) titleState.getValue(), 0.0F, composer, 0, 2);
                    Spacers.Spacer(composer, Sizing.height(modifier, 8.0F));
                    long id = item.id;
                    String name = item.name;
                    String posterUrl;
                    // The file extension (the stream URL's): the provider's details first, else the film row's own.
                    if (details == null || (posterUrl = details.containerExtension) == null) {
                        posterUrl = item.ext;
                    }
                    String thumbnailUrl = item.posterUrl;
                    // Builds an episode record tagged "movie" for the download status row. It
                    // carries the film's id and name, the extension chosen above and the poster.
                    Episode episode = new Episode("movie", id, name, null, posterUrl, thumbnailUrl, null, null, null, null, null, 1984);
                    MediaDownloadUi.DownloadStatusRow(episode, null, composer, 0);
                    // clock and pager are compared with changed, which uses equality, and scope
                    // with changedInstance, which uses identity. The handler is rebuilt when any
                    // of them differs.
                    boolean selectInvalid = composer.changed(clock) | composer.changedInstance(scope) | composer.changed(pager);
                    Object selectHandler = composer.rememberedValue();
                    if (selectInvalid || selectHandler == empty) {
                        selectHandler = new OptionSelectHandler(scope, clock, pager, (byte) 7);
                        composer.updateRememberedValue(selectHandler);
                    }
                    Function1 action = (Function1) selectHandler;
                    ContentWriter.WatchOptions(options, action, composer, 8);
                    Spacers.Spacer(composer, Sizing.height(modifier, 16.0F));
                    String plot;
                    if (details == null || (plot = details.plot) == null) {
                        MovieDetails info = (MovieDetails) detailsState.getValue();
                        plot = info != null ? info.overview : null;
                    }
                    // The overview shows its pending state while castState holds a ResultPending.
                    ContentWriter.Overview(plot, ((ResultState) castState.getValue()) instanceof ResultPending, composer, 0);
                    MovieDetails info = (MovieDetails) detailsState.getValue();
                    Collection castMembers = info != null ? info.cast : null;
                    // A non-empty cast from detailsState wins. Otherwise the provider's cast text
                    // is shown as a muted line, or nothing. That outer group is closed at the end
                    // of the else branch, after the inner one.
                    if (castMembers != null && !castMembers.isEmpty()) {
                        composer.startReplaceGroup(482061526);
                        // detailsState is read again here. A null value or a null cast falls back
                        // to an empty list.
                        MovieDetails latest = (MovieDetails) detailsState.getValue();
                        List cast = null;
                        if (latest != null) {
                            cast = latest.cast;
                        }
                        if (cast == null) {
                            cast = DefaultValue.emptyList;
                        }
                        ContentWriter.CastRow(cast, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(481770839);
                        if ((details != null ? details.cast : null) != null) {
                            Strings.spacedGroup(composer, 481817370, modifier, 8.0F, composer);
                            String castLabel = IoUtils.joinStrings("Cast: ", details.cast);
                            TextComposable.Text(castLabel, null, Theme.current().muted, 0L, 0L, null, 0L, 2, false, 3, 0, null, TextColors.bodyStyle, composer, 0, 3120, 55290);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(482035517);
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                    }
                    // Closes the column node opened by startReusableNode.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            default: {
                // Series layout, reached for every kind other than 0.
                SeriesItem series = (SeriesItem) itemValue;
                XtreamSeriesInfo seasonInfo = (XtreamSeriesInfo) detailsValue;
                List seasonList = (List) seasonsValue;
                List episodes = (List) extrasValue;
                List extrasList = (List) actionValue;
                State loadState = (MutableState) uiValue;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Modifier.Companion modifier = Modifier.Companion;
                    Modifier padded = MediaDownloadUi.padSymmetricWithDefaults(modifier, 16.0F, 0.0F, 2);
                    ColumnMeasurePolicy measurePolicy = StyleDefaults.rememberStyle(ComposeUtils.emptyTag, StatusMessages.topBias, composer, 0);
                    int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier nodeModifier = MediaDownloadUi.materializeModifier(composer, padded);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdates.set(StatusMessages.minPolicy, composer, measurePolicy);
                    ComposerUpdates.set(StatusMessages.fixedPolicy, composer, localMap);
                    ComposerUpdates.set(StatusMessages.maxPolicy, composer, Integer.valueOf(compositeKeyHash));
                    ComposerUpdates.commit(composer);
                    ComposerUpdates.set(StatusMessages.fillPolicy, composer, nodeModifier);
                    TextComposable.Text("SERIES", null, Theme.current().accent, 0L, 0L, null, 0L, 0, false, 0, 0, null, TextColors.labelStyle, composer, 6, 0, 65530);
                    Spacers.Spacer(composer, Sizing.height(modifier, 4.0F));
                    TextComposable.Text(series.name, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, TextStyles.copyOf(TextColors.titleStyle, 0L, CoreUtils.sp(30), null, null, CoreUtils.sp(-0.5F), null, null, CoreUtils.sp(33), null, 16646013), composer, 0, 0, 65534);
                    Spacers.Spacer(composer, Sizing.height(modifier, 8.0F));
                    String releaseDate;
                    // Release date from the season info, else from the series row, then passed
                    // through take(4, ...). With neither, detailsState's year is used.
                    if (seasonInfo == null || (releaseDate = seasonInfo.releaseDate) == null) {
                        releaseDate = series.releaseDate;
                    }
                    String yearText;
                    if (releaseDate != null) {
                        yearText = JsonUtils.take(4, releaseDate);
                    } else {
                        MovieDetails info = (MovieDetails) detailsState.getValue();
                        Integer year = info != null ? info.year : null;
                        yearText = year != null ? String.valueOf(year.intValue()) : null;
                    }
                    // Season count text: an empty list gives null, which is dropped; one season
                    // gives "1 season"; three give "3 seasons".
                    String seasonCount = !seasonList.isEmpty() ? seasonList.size() == 1 ? "1 season" : Strings.concat(seasonList.size(), " seasons") : null;
                    String genres;
                    if (seasonInfo == null || (genres = seasonInfo.genre) == null) {
                        genres = series.genre;
                        if (genres == null) {
                            MovieDetails info = (MovieDetails) detailsState.getValue();
                            if (info != null) {
                                // Only two genres here, against three for films: Drama, Crime,
                                // Thriller gives "Drama, Crime".
                                genres = CollectionUtils.joinToString(CollectionUtils.take(info.genres, 2), ", ", null, null, null, 62);
                                if (JsonUtils.isBlank(genres)) {
                                    genres = null;
                                }
                            } else {
                                genres = null;
                            }
                        }
                    }
                    if (rating == null) {
                        MovieDetails info = (MovieDetails) detailsState.getValue();
                        rating = info != null ? info.rating : null;
                    }
                    String formatRating = MediaDetailsScreenKt.formatRating(rating);
                    // In this layout the watch options come from playbackState. The rule matches
                    // the film branch: a label is shown only with a selection and a non-empty
                    // list.
                    WatchOption selected = ((WatchOptions) playbackState.getValue()).selected;
                    String quality;
                    if (selected != null) {
                        quality = selected.label;
                        if (((WatchOptions) playbackState.getValue()).items.isEmpty()) {
                            quality = null;
                        }
                    } else {
                        quality = null;
                    }
                    List shownMetadata = Errors2.listOfNotNull(new String[]{yearText, seasonCount, genres, formatRating, quality});
                    ContentWriter.MetadataRow(shownMetadata, expanded, composer, 0);
                    // the resume target is recomputed only when the episodes or the history change
                    List history = (List) castState.getValue();
                    boolean episodesChanged = composer.changed(episodes);
                    // changed compares by equality, so a new but equal list keeps the cached
                    // target.
                    boolean resumeInvalid = composer.changed(history) | episodesChanged;
                    Object resumeTarget = composer.rememberedValue();
                    if (resumeInvalid || resumeTarget == empty) {
                        resumeTarget = MediaDetailsScreenKt.findResumeEpisode(episodes, (List) castState.getValue());
                        composer.updateRememberedValue(resumeTarget);
                    }
                    SeriesStart target = (SeriesStart) resumeTarget;
                    DownloadsNavigator onPlay = this.onPlay;
                    // With a resume target, a button labelled by describe() and an optional
                    // progress bar go into the group opened through spacedGroup. That group is
                    // closed by the endReplaceGroup after the bar. Without a target, an empty
                    // group keeps the slots aligned.
                    if (target != null) {
                        Strings.spacedGroup(composer, 858506889, modifier, 16.0F, composer);
                        String actionLabel = target.describe();
                        Modifier fullWidth = Sizing.fillMaxWidth(modifier, 1.0F);
                        // The handler captures episodes, onPlay, the extra list and the target. It
                        // is rebuilt when any of them is a different instance.
                        boolean playInvalid = composer.changedInstance(episodes) | composer.changedInstance(target) | composer.changedInstance(onPlay) | composer.changedInstance(extrasList);
                        Object playAction = composer.rememberedValue();
                        if (playInvalid || playAction == empty) {
                            playAction = new ScrollToItemAction(episodes, onPlay, extrasList, target);
                            composer.updateRememberedValue(playAction);
                        }
                        ContentWriter.ActionButton(actionLabel, (Function0) playAction, fullWidth, 2131165299, true, composer, 24960, 0);
                        Number targetFraction = target.fraction;
                        // A null fraction leaves an empty group, so this branch keeps the same
                        // group structure with or without a bar.
                        if (targetFraction == null) {
                            composer.startReplaceGroup(859054100);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(859054101);
                            float fraction = targetFraction.floatValue();
                            Spacers.Spacer(composer, Sizing.height(modifier, 6.0F));
                            Surfaces.ProgressBar(fraction, 0.0F, 48, 4, composer, Sizing.fillMaxWidth(modifier, 1.0F));
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(859213224);
                        composer.endReplaceGroup();
                    }
                    // The second argument is 8 after the resume block and 16 when there is no
                    // resume block.
                    ContentWriter.StatusText((String) titleState.getValue(), target != null ? 8.0F : 16.0F, composer, 0, 0);
                    WatchOptions options = (WatchOptions) playbackState.getValue();
                    boolean navigatorChanged = composer.changedInstance(onPlay);
                    Object navigateAction = composer.rememberedValue();
                    if (navigatorChanged || navigateAction == empty) {
                        // Rebuilt only when onPlay is a different instance; the handler gets tag
                        // 3.
                        navigateAction = new OptionNavigateAction(onPlay, (byte) 3);
                        composer.updateRememberedValue(navigateAction);
                    }
                    Function1 action = (Function1) navigateAction;
                    ContentWriter.WatchOptions(options, action, composer, 8);
                    Spacers.Spacer(composer, Sizing.height(modifier, 16.0F));
                    // info is the detailsState value captured on first composition or when
                    // loadState's pending flag flips. A later write to detailsState alone does not
                    // replace it here, although the plot and cast below read it.
                    boolean loadedChanged = composer.changed(((ResultState) loadState.getValue()) instanceof ResultPending);
                    Object rememberedInfo = composer.rememberedValue();
                    if (loadedChanged || rememberedInfo == empty) {
                        rememberedInfo = (MovieDetails) detailsState.getValue();
                        composer.updateRememberedValue(rememberedInfo);
                    }
                    MovieDetails info = (MovieDetails) rememberedInfo;
                    String plot;
                    // Plot order: the season info, then the series row, then the captured details
                    // overview.
                    if (seasonInfo == null || (plot = seasonInfo.plot) == null) {
                        plot = series.plot;
                        if (plot == null) {
                            plot = info != null ? info.overview : null;
                        }
                    }
                    ContentWriter.Overview(plot, ((ResultState) loadState.getValue()) instanceof ResultPending, composer, 0);
                    List cast = info != null ? info.cast : null;
                    // A null info or null cast yields an empty cast row rather than no row.
                    ContentWriter.CastRow(cast == null ? DefaultValue.emptyList : cast, composer, 0);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
        }
        // Both branches return Unit, as the Function3 form of composable content expects.
        return Unit.INSTANCE;
    }
}
