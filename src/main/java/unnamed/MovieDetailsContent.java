/*
 * Composable body run inside a BoxWithConstraints, driven by Compose change flags in its third
 * argument. It draws a movie's detail column: artwork, overline and title, a meta row, the
 * summary, an actions card, download progress, a trailer note, a status banner, then either an
 * action bar or a badges card with rating stars. When the related list is non-empty, it adds a
 * bottom-aligned row of titles under one header or two tabs. Provider details in MovieResponse win
 * over the extra MovieDetails for year, duration and genre, and the passed rating wins over the
 * vote average.
 */
package unnamed;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.text.TextStyle;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import java.util.Collection;
import java.util.List;

public final class MovieDetailsContent implements Function3 {
    public final MovieItem movie;
    /**
     * Titles for the bottom row; the row is drawn only when this list is non-empty, and its
     * reference identity with similarTitles picks the single header and the movable-group key.
     */
    public final List items;
    /**
     * Compared by reference with items, never by contents; with categories it decides whether two
     * tabs are shown.
     */
    public final List similarTitles;
    public final List categories;
    /**
     * Handed to the section key handler and both tab actions; a change rebuilds those remembered
     * lambdas.
     */
    public final MutableState selectedSection;
    /**
     * 0 marks the first tab chip as selected, 1 the second, any other value neither.
     */
    public final int selectedIndex;
    public final MutableState title;
    /**
     * Only whether it is null is read here: non-null together with an empty items list sets z.
     */
    public final MutableState badges;
    public final MovieResponse details;
    public final Double rating;
    public final boolean highlighted;
    /**
     * Its kind shows in the meta row only when entries is non-empty, and an empty entries list
     * swaps the badges card for a plain action bar.
     */
    public final Padding3 badgeInfo;
    public final MutableState detailsState;
    public final String tagline;
    public final MutableState playerState;
    public final FocusRequester itemModel;
    public final DownloadsNavigator onEvent;
    public final CoroutineScope navigator;
    public final MediaRepository navigationCallback;
    public final MutableState downloadProgress;
    public final State trailerUrl;
    /**
     * A non-null message adds a status banner under the actions.
     */
    public final MutableState statusMessage;
    public final MutableLongState lazyListState;
    public final MutableState favoriteState;
    public final MutableState watchlistState;

    /**
     * Arguments map onto fields in order; itemModel holds a FocusRequester, navigator a
     * CoroutineScope and navigationCallback a MediaRepository.
     */
    public MovieDetailsContent(MovieItem castDto, List list, List list2, List list3, MutableState mutableState2, int i, MutableState mutableState22, MutableState mutableState23, MovieResponse movieResponse, Double d, boolean z, Padding3 badgeData, MutableState mutableState24, String str, MutableState mutableState25, FocusRequester actionCallback, DownloadsNavigator downloadsNavigator, CoroutineScope coroutineScope2, MediaRepository xtreamDatabaseQueries, MutableState mutableState26, MutableState mutableState27, MutableState mutableState28, MutableLongState scrollPosition, MutableState mutableState29, MutableState mutableState210) {
        this.movie = castDto;
        this.items = list;
        this.similarTitles = list2;
        this.categories = list3;
        this.selectedSection = mutableState2;
        this.selectedIndex = i;
        this.title = mutableState22;
        this.badges = mutableState23;
        this.details = movieResponse;
        this.rating = d;
        this.highlighted = z;
        this.badgeInfo = badgeData;
        this.detailsState = mutableState24;
        this.tagline = str;
        this.playerState = mutableState25;
        this.itemModel = actionCallback;
        this.onEvent = downloadsNavigator;
        this.navigator = coroutineScope2;
        this.navigationCallback = xtreamDatabaseQueries;
        this.downloadProgress = mutableState26;
        this.trailerUrl = mutableState27;
        this.statusMessage = mutableState28;
        this.lazyListState = scrollPosition;
        this.favoriteState = mutableState29;
        this.watchlistState = mutableState210;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope boxScope = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        // The Integer carries Compose change flags: the bits under mask 6 describe the scope
        // argument, and bit 1 goes on to shouldExecute.
        int intValue = (Integer) obj3;
        boxScope.getClass();
        // Scope bits unset by the caller: compare the scope with the last composition, 4 meaning
        // changed and 2 unchanged.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(boxScope) ? 4 : 2;
        }
        // (intValue & 19) equals 18 only when the scope bits read 2 and bit 16 is set with bit 1
        // clear; a false result from shouldExecute takes the skipToGroupEnd branch.
        if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            float maxWidth = ConstraintUtils.maxWidth(boxScope);
            float f = Spacing.edge;
            // Content width inside both edge insets, e.g. maxWidth 960 with edge 48 gives 864.
            float f2 = maxWidth - 2.0f * f;
            String artworkUrl = (String) this.title.getValue();
            MovieItem movie = this.movie;
            // The artwork URL comes from the title state, while the movie's own title goes along
            // as the second argument.
            MediaDetailsScreenKt.ArtworkCard(artworkUrl, movie.title, composer, 0);
            List badgeList = (List) this.badges.getValue();
            List items = this.items;
            // z is true when badges are loaded and there is no related row; it changes paddings,
            // the title's line argument, the weight flag and a gap below.
            boolean z = badgeList != null && items.isEmpty();
            Collection similarTitles = this.similarTitles;
            boolean z2 = !similarTitles.isEmpty() && !this.categories.isEmpty();
            // With z the column starts lower (62 instead of 36) and keeps no bottom space;
            // otherwise 170 stays free at the bottom, where the related row is aligned.
            float f3 = z ? 62.0f : 36.0f;
            float f4 = z ? 0.0f : 170.0f;
            Modifier b = ModifierRoot.INSTANCE;
            Modifier eq = Sizing.fillFraction(Sizing.width(MediaDownloadUi.padding(b, f, f3, 0.0f, f4, 4), 450.0f), 1.0f);
            androidx.compose.foundation.layout.Arrangement.Vertical c2 = ComposeUtils.top;
            androidx.compose.ui.Alignment.Horizontal y = StatusMessages.startAlignment;
            ColumnMeasurePolicy t = StyleDefaults.rememberStyle(c2, y, composer, 0);
            // Inlined Column: key hash, locals and the materialized modifier are read first, and
            // the four setters run only after createNode or useNode, so they apply to the node
            // just entered; endNode further down closes it.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap r = composer.getCurrentCompositionLocalMap();
            Modifier modifierEq = MediaDownloadUi.materialize(composer, eq);
            UiNodes.companion.getClass();
            composer.startReusableNode();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // A node is created only while inserting; on recomposition the existing node is
            // reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = StatusMessages.setMeasurePolicy;
            ComposerUpdates.set(setPolicy, composer, t);
            NodeSetter setLocals = StatusMessages.setLocalMap;
            ComposerUpdates.set(setLocals, composer, r);
            NodeSetter setKeyHash = StatusMessages.setCompositeKeyHash;
            ComposerUpdates.set(setKeyHash, composer, Integer.valueOf(hashCode));
            ComposerUpdates.reuse(composer);
            NodeSetter setModifier = StatusMessages.setModifier;
            ComposerUpdates.set(setModifier, composer, modifierEq);
            TextStyle overline = TextColors.overline;
            AppColors palette = Colors.palette;
            long accent = Colors.current().accent;
            Collection collection = items;
            // Overline label in the accent color of the current palette.
            TextViews.TextRow("MOVIE", null, accent, 0L, 0L, null, 0L, 0, false, 0, 0, null, overline, composer, 6, 0, 65530);
            EmptySlot.space(composer, Sizing.height(b, 6.0f));
            TextViews.TextRow(movie.title, null, 0L, 0L, 0L, null, 0L, 2, false, z ? 3 : 2, 0, null, TextColors.headline, composer, 0, 48, 55294);
            EmptySlot.space(composer, Sizing.height(b, 12.0f));
            MovieResponse movieResponse = this.details;
            State detailsState = this.detailsState;
            ContentKind noStyle = null;
            // Prefer the provider's own details, fall back to the extra details
            String releaseDate;
            String year;
            if (movieResponse != null && (releaseDate = movieResponse.releaseDate) != null) {
                // First four characters of the date, e.g. "2014-10-26" gives "2014".
                year = StringHelpers.take(4, releaseDate);
            } else {
                MovieDetails info = (MovieDetails) detailsState.getValue();
                if (info != null) {
                    Integer releaseYear = info.releaseYear;
                    if (releaseYear != null) {
                        year = String.valueOf(releaseYear.intValue());
                    } else {
                        year = null;
                    }
                } else {
                    year = null;
                }
            }
            String duration;
            // The labeled block lets a usable provider duration leave early, so the runtime
            // fallback runs only when it is missing.
            durationBlock: {
                long longValue;
                if (movieResponse != null) {
                    Number seconds = movieResponse.durationSeconds;
                    if (seconds != null) {
                        // Zero or negative seconds count as missing, so e.g. 0 falls through to
                        // the runtime in minutes.
                        if (seconds.longValue() <= 0L) {
                            seconds = null;
                        }
                        if (seconds != null) {
                            longValue = seconds.longValue();
                            duration = MediaDetailsScreenKt.formatDuration(longValue);
                            break durationBlock;
                        }
                    }
                }
                MovieDetails info = (MovieDetails) detailsState.getValue();
                Number runtime;
                if (info != null && (runtime = info.runtimeMinutes) != null) {
                    // Minutes to seconds in long arithmetic: 128 minutes gives 7680 seconds.
                    longValue = runtime.intValue() * 60L;
                    duration = MediaDetailsScreenKt.formatDuration(longValue);
                } else {
                    duration = null;
                }
            }
            String genre;
            if (movieResponse == null || (genre = movieResponse.genre) == null) {
                MovieDetails info = (MovieDetails) detailsState.getValue();
                if (info != null) {
                    // At most three genres joined by ", ": Drama, Crime, Thriller, Mystery gives
                    // "Drama, Crime, Thriller"; an empty list joins to a blank string, which turns
                    // into null.
                    genre = ListHelpers.joinToString(ListHelpers.take(info.genres, 3), ", ", null, null, null, 62);
                    if (StringHelpers.isBlank(genre)) {
                        genre = null;
                    }
                } else {
                    genre = null;
                }
            }
            Double d = this.rating;
            // Only a null passed rating falls back to voteAverage.
            if (d == null) {
                MovieDetails info = (MovieDetails) detailsState.getValue();
                if (info != null) {
                    d = info.voteAverage;
                } else {
                    d = null;
                }
            }
            // Fixed order year, duration, genre, rating; any slot may be null here.
            List metaList = Errors2.listOf(new String[]{year, duration, genre, MediaDetailsScreenKt.formatRating(d)});
            Padding3 badgeInfo = this.badgeInfo;
            ContentKind style = badgeInfo.kind;
            List entries = badgeInfo.entries;
            // The style is replaced by null when it is missing or there are no entries.
            ContentKind shownStyle = style != null && !entries.isEmpty() ? style : noStyle;
            MediaDetailsScreenKt.MetaRow(metaList, this.highlighted, shownStyle, composer, 0);
            EmptySlot.space(composer, Sizing.height(b, 10.0f));
            // Weight 1, with its flag true only when z is false.
            FloatFlagModifierElement weight = new FloatFlagModifierElement(1.0f, !z);
            String tagline = this.tagline;
            MutableState playerState = this.playerState;
            LayoutBlocks.Box(weight, null, ComposeLambdas.remember(959562602, new SummaryContent(z, movieResponse, detailsState, tagline, playerState, (byte) 2), composer), composer, 3072, 6);
            // Gap under the summary: 15 with z, 9 otherwise.
            EmptySlot.space(composer, Sizing.height(b, z ? 15.0f : 9.0f));
            Modifier cardBase = Sizing.fillWidth(LayoutBlocks.offset(b, -4.0f, 0.0f, 2));
            // Shifted 4 left and 8 wider than the content, the card overhangs each edge by 4:
            // content 864 gives a card 872 wide spanning -4 to 868.
            float cardWidth = f2 + 8.0f;
            Modifier cardModifier = MediaDownloadUi.paddingSymmetric(Sizing.width(cardBase, cardWidth), 4.0f, 3.0f);
            SpacedArrangement rowSpacing = ComposeUtils.spacedBy(9.0f);
            SpacedArrangement columnSpacing = ComposeUtils.spacedBy(8.0f);
            FocusRequester actionCallback = this.itemModel;
            DownloadsNavigator downloadsNavigator = this.onEvent;
            CoroutineScope coroutineScope2 = this.navigator;
            MediaRepository xtreamDatabaseQueries = this.navigationCallback;
            MutableState downloadProgress = this.downloadProgress;
            State trailerUrl = this.trailerUrl;
            MutableState statusMessage = this.statusMessage;
            ResumePlaybackSection actionsContent = new ResumePlaybackSection(actionCallback, movie, movieResponse, downloadsNavigator, coroutineScope2, xtreamDatabaseQueries, downloadProgress, trailerUrl, statusMessage);
            State statusSource = statusMessage;
            ComposeUtils.Card(cardModifier, rowSpacing, columnSpacing, null, 0, 0, ComposeLambdas.remember(1377293307, actionsContent, composer), composer, 1573296, 56);
            // The bar needs an active download and a positive total; a total of 0 would divide by
            // zero below.
            if (MediaDetailsScreenKt.isDownloading((EpisodeProgressInfo) downloadProgress.getValue())) {
                EpisodeProgressInfo progress = (EpisodeProgressInfo) downloadProgress.getValue();
                progress.getClass();
                if (progress.total > 0L) {
                    // spacedGroup opens the replace group that the endReplaceGroup after the bar
                    // closes.
                    ComposeHelpers.spacedGroup(composer, -1234877161, b, 8.0f, composer);
                    EpisodeProgressInfo current = (EpisodeProgressInfo) downloadProgress.getValue();
                    current.getClass();
                    // Downloaded over total as a float, e.g. 25 of 200 gives 0.125; the state is
                    // read again for each field.
                    float done = current.downloaded;
                    EpisodeProgressInfo totalProgress = (EpisodeProgressInfo) downloadProgress.getValue();
                    totalProgress.getClass();
                    Spacing.ProgressBar(done / totalProgress.total, 0.0f, 48, 4, composer, Sizing.width(b, 210.0f));
                    composer.endReplaceGroup();
                } else {
                    // An empty group stands in when there is no bar; both no-bar paths use the
                    // same key, so the slot layout matches either way.
                    composer.startReplaceGroup(-1234712830);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(-1234712830);
                composer.endReplaceGroup();
            }
            // Only a non-null trailer URL adds the note.
            if ((String) trailerUrl.getValue() != null) {
                ComposeHelpers.spacedGroup(composer, -1234670081, b, 6.0f, composer);
                TextStyle body = TextColors.body;
                TextViews.TextRow("The trailer plays in the YouTube app on this TV. Back brings you here.", null, Colors.current().muted, 0L, 0L,
                        null, 0L, 2, false, 2, 0, null, body, composer, 6, 3120, 55290);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1234482686);
                composer.endReplaceGroup();
            }
            String message = (String) statusSource.getValue();
            // The two branches use keys one apart and share the endReplaceGroup below.
            if (message == null) {
                composer.startReplaceGroup(-1234456244);
            } else {
                composer.startReplaceGroup(-1234456243);
                Errors2.StatusBanner(message, composer, 0);
            }
            composer.endReplaceGroup();
            long movieId = movie.id;
            String movieTitle = movie.title;
            String description;
            // The file extension: the provider's details first, else the movie row's own.
            if (movieResponse == null || (description = movieResponse.containerExtension) == null) {
                description = movie.ext;
            }
            String imageUrl = movie.imageUrl;
            // Item reference of type "movie" with id, title, the chosen extension and image URL;
            // it feeds the action bar or the badges card.
            Episode itemRef = new Episode("movie", movieId, movieTitle, null, description, imageUrl, null, null, null, null, null, 1984);
            boolean empty = entries.isEmpty();
            MutableLongState scrollPosition = this.lazyListState;
            MutableState favoriteState = this.favoriteState;
            MutableState watchlistState = this.watchlistState;
            // No badge entries gives only the action bar; otherwise the badges card, sized and
            // offset like the actions card, followed by this movie's rating stars.
            if (empty) {
                ComposeHelpers.spacedGroup(composer, -1234172500, b, 8.0f, composer);
                MediaDownloadUi.ActionBar(itemRef, null, 3, false, composer, 384, 10);
                composer.endReplaceGroup();
            } else {
                ComposeHelpers.spacedGroup(composer, -1234000357, b, 5.0f, composer);
                ComposeUtils.Card(MediaDownloadUi.paddingSymmetric(Sizing.width(Sizing.fillWidth(LayoutBlocks.offset(b, -4.0f, 0.0f, 2)), cardWidth), 4.0f, 3.0f), ComposeUtils.spacedBy(9.0f), ComposeUtils.spacedBy(8.0f), null, 0,
                        0, ComposeLambdas.remember(-391072865, new BadgesContent(itemRef, badgeInfo, scrollPosition, favoriteState, watchlistState, actionCallback), composer), composer, 1573296, 56);
                MediaDownloadUi.RatingStars(MediaDownloadUi.rememberUserRating("movie", movie.id, composer, 6), LayoutBlocks.offset(b, 0.0f, -3.0f, 1), 3, composer, 432, 0);
                composer.endReplaceGroup();
            }
            // Closes the column node; the related section below is a separate child of the box.
            composer.endNode();
            // An empty related list skips the whole bottom section.
            if (!collection.isEmpty()) {
                composer.startReplaceGroup(-463706997);
                // Aligned to the box bottom with 22 below; items is non-empty here, so z is false
                // and the column above left 170 free for this section.
                Modifier sectionModifier = MediaDownloadUi.padding(boxScope.align(b, StatusMessages.bottomAlignment), 0.0f, 0.0f, 0.0f, 22.0f, 7);
                MutableState selectedSection = this.selectedSection;
                boolean sectionChanged = composer.changed(selectedSection);
                int selectedIndex = this.selectedIndex;
                // The | operator, unlike ||, always runs both changed calls, so the composer
                // checks both values every time.
                boolean keyInvalid = sectionChanged | composer.changed(selectedIndex);
                Object keyHandler = composer.rememberedValue();
                Object emptyMarker = ScreenDefaults.EMPTY;
                // Rebuilt when section or index changed, or when the slot holds the empty marker
                // on first composition.
                if (keyInvalid || keyHandler == emptyMarker) {
                    keyHandler = new SectionKeyHandler(selectedIndex, watchlistState, selectedSection);
                    composer.updateRememberedValue(keyHandler);
                }
                Modifier keyModifier = ListLayouts.onKeyEvent(sectionModifier, (Function1) keyHandler);
                ColumnMeasurePolicy sectionPolicy = StyleDefaults.rememberStyle(c2, y, composer, 0);
                int sectionHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap sectionLocals = composer.getCurrentCompositionLocalMap();
                Modifier sectionMaterialized = MediaDownloadUi.materialize(composer, keyModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerUpdates.set(setPolicy, composer, sectionPolicy);
                ComposerUpdates.set(setLocals, composer, sectionLocals);
                ComposeHelpers.setKeyHash(sectionHash, composer, setKeyHash, composer);
                ComposerUpdates.set(setModifier, composer, sectionMaterialized);
                if (z2) {
                    // Both lists are present: show tabs to switch between them
                    composer.startReplaceGroup(-1289055452);
                    Object remembered = composer.rememberedValue();
                    // Built only on first composition; the same two requesters then persist, index
                    // 0 for the first chip and 1 for the second.
                    if (remembered == emptyMarker) {
                        remembered = Errors2.listOf(new FocusRequester[]{new FocusRequester(), new FocusRequester()});
                        composer.updateRememberedValue(remembered);
                    }
                    List focusTargets = (List) remembered;
                    // Starts 10 left of the edge inset f, with 4 below the tabs.
                    Modifier tabsModifier = MediaDownloadUi.padding(b, f - 10.0f, 0.0f, 0.0f, 4.0f, 6);
                    // The focus handler is rebuilt when the requester list instance or
                    // selectedIndex changes.
                    boolean focusInvalid = composer.changedInstance(focusTargets) | composer.changed(selectedIndex);
                    Object focusHandler = composer.rememberedValue();
                    if (focusInvalid || focusHandler == emptyMarker) {
                        focusHandler = new TabFocusHandler(focusTargets, selectedIndex, (byte) 0);
                        composer.updateRememberedValue(focusHandler);
                    }
                    Modifier tabsRowModifier = Errors2.focusGroup(ComposeLambdas.onFocusChanged(tabsModifier, (Function1) focusHandler));
                    RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(ComposeUtils.spacedBy(4.0f), StatusMessages.centerAlignment, composer, 6);
                    int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = MediaDownloadUi.materialize(composer, tabsRowModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdates.set(setPolicy, composer, rowPolicy);
                    ComposerUpdates.set(setLocals, composer, rowLocals);
                    ComposeHelpers.setKeyHash(rowHash, composer, setKeyHash, composer);
                    ComposerUpdates.set(setModifier, composer, rowMaterialized);
                    boolean firstSelected = selectedIndex == 0;
                    boolean firstChanged = composer.changed(selectedSection);
                    Object selectFirst = composer.rememberedValue();
                    // Each chip's action is remembered and rebuilt only when selectedSection
                    // changes.
                    if (firstChanged || selectFirst == emptyMarker) {
                        selectFirst = new StateSetterLambda(selectedSection, (byte) 16);
                        composer.updateRememberedValue(selectFirst);
                    }
                    MediaDetailsScreenKt.TabChip(6, (Function0) selectFirst, composer, LayoutBlocks.focusRequester(b, (FocusRequester) focusTargets.get(0)), "More like this", firstSelected);
                    boolean secondSelected = selectedIndex == 1;
                    boolean secondChanged = composer.changed(selectedSection);
                    Object selectSecond = composer.rememberedValue();
                    if (secondChanged || selectSecond == emptyMarker) {
                        selectSecond = new StateSetterLambda(selectedSection, (byte) 17);
                        composer.updateRememberedValue(selectSecond);
                    }
                    MediaDetailsScreenKt.TabChip(6, (Function0) selectSecond, composer, LayoutBlocks.focusRequester(b, (FocusRequester) focusTargets.get(1)), "More in this category", secondSelected);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1288011434);
                    // One list applies, so one muted header names it; the test is by reference, so
                    // a list equal to but not the same object as similarTitles gets the category
                    // header.
                    String header = collection == similarTitles ? "More like this" : "More in this category";
                    TextStyle sectionTitle = TextColors.sectionTitle;
                    long muted = Colors.current().muted;
                    TextViews.TextRow(header, MediaDownloadUi.padding(b, f, 0.0f, 0.0f, 6.0f, 6), muted, 0L, 0L, null, 0L, 0, false, 0, 0, null, sectionTitle, composer, 0, 0,
                            65528);
                    composer.endReplaceGroup();
                }
                // The key is true only for the similar-titles list, so the two lists compose in
                // distinct movable groups.
                composer.startMovableGroup(-41538072, collection == similarTitles);
                PaddingValues listPadding = MediaDownloadUi.contentPadding(f, 2);
                SpacedArrangement itemSpacing = ComposeUtils.spacedBy(9.0f);
                Object scrollHandler = composer.rememberedValue();
                // Built once, on first composition, and never rebuilt afterwards.
                if (scrollHandler == emptyMarker) {
                    scrollHandler = new StateLambda(favoriteState, (byte) 6);
                    composer.updateRememberedValue(scrollHandler);
                }
                Modifier listModifier = ListLayouts.onKeyEvent(b, (Function1) scrollHandler);
                boolean listInvalid = composer.changedInstance(collection) | composer.changed(scrollPosition);
                Object rowContent = composer.rememberedValue();
                // Row content is rebuilt when the list instance or scrollPosition changes.
                if (listInvalid || rowContent == emptyMarker) {
                    ListRowLambda rows = new ListRowLambda(collection, scrollPosition, favoriteState, watchlistState, actionCallback, (byte) 4);
                    composer.updateRememberedValue(rows);
                    rowContent = rows;
                }
                ListLayouts.LazyRow(listModifier, null, listPadding, itemSpacing, null, null, false, null, (Function1) rowContent, composer, 24576, 490);
                composer.endReplaceGroup();
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-460723092);
                composer.endReplaceGroup();
            }
        } else {
            // Nothing to redraw: the composer skips to the group end and keeps the earlier output.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
