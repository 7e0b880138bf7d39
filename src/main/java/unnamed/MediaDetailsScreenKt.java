/*
 * Builds the Jetpack Compose detail screens for one movie and one series, plus the small
 * composables and plain helpers they share. MovieScreen and SeriesScreen each collect the local
 * row from the repository as a Flow. Each seeds a provider-details request from
 * appState.metadataCache and runs a separate remote lookup whose result feeds similar titles, a
 * trailer key and an enriched badge; the sources are then merged field by field, provider details
 * first. Every composable folds per-parameter change bits into dirty, skips when nothing changed,
 * emits nodes and registers a restart lambda with the same arguments. Remembered slots match by
 * call order, so each rememberedValue/updateRememberedValue pair must run in the same sequence on
 * every composition. resumePoint and selectedSeason choose where a series opens; formatRating,
 * formatDuration and toPlayable turn rows into text and queue entries.
 */
package unnamed;

import unnamed.XtreamSeriesInfo;import androidx.compose.runtime.MutableLongState;
import androidx.compose.ui.focus.FocusRequester;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.layout.ContentScale;
import kotlinx.coroutines.flow.Flow;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Pair;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.runtime.Composer;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public abstract class MediaDetailsScreenKt {
    /**
     * Stops run from first to last: the full background colour at 0, the background at 94% alpha
     * at 0.32, at 35% alpha at 0.66, and transparent at 1.0. Over ArtworkCard this covers one end
     * of the card with the screen colour while the artwork shows through toward the other end. The
     * value is evaluated once at class initialization from Theme.colors(), not on each
     * composition.
     */
    public static final Brush scrimGradient = ByteSpec.verticalGradient(new Pair[]{new Pair(Float.valueOf(0.0f), new Color2(Theme.colors().background)), new Pair(Float.valueOf(0.32f), new Color2(Color2.withAlpha(Theme.colors().background, 0.94f))), new Pair(Float.valueOf(0.66f), new Color2(Color2.withAlpha(Theme.colors().background, 0.35f))), new Pair(Float.valueOf(1.0f), new Color2(Color2.TRANSPARENT))}, 0.0f, 14);
    /**
     * Two-stop gradient from transparent to the background colour; ArtworkCard lays it across the
     * bottom 45% of its height so the card fades into the screen background below it. Like
     * scrimGradient, it is fixed when the class initializes.
     */
    public static final Brush overlayBrush = ByteSpec.gradientOf(Errors2.listOf(new Color2[]{new Color2(Color2.TRANSPARENT), new Color2(Theme.colors().background)}));
    public static final float posterWidth = 86.0f;

    /**
     * Draws backdrop artwork as a full-size Box with up to four stacked layers: a fallback brush
     * derived from label, the image on the right 72% of the width, scrimGradient across
     * everything, and overlayBrush along the bottom. Box children are drawn in emission order, so
     * both gradients always sit above the image. A null or blank imageUrl skips the image layer
     * and keeps the fallback.
     */
    public static final void ArtworkCard(String imageUrl, String label, Composer composer, int changed) {
        composer.startRestartGroup(-1876655876);
        // imageUrl's change state goes in bits 1-3 (4 = changed, 2 = unchanged) and label's in
        // bits 4-6 (32 / 16), merged with whatever bits the caller passed in changed.
        int dirty = (composer.changed(imageUrl) ? 4 : 2) | changed | (composer.changed(label) ? 32 : 16);
        // Mask 0x13 keeps bit 0 and the two unchanged bits; the body is skipped only when both
        // arguments read as unchanged (2 | 16 = 18) and the caller did not force it with bit 0.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Context context = (Context) composer.consume(ContextHolder.localContext);
            // ScreenDefaults.Default marks a slot that was never written, so each remembered
            // object below is created on the first composition and reused after that. The slots
            // are read back in exactly this order, so any new remember call must be added without
            // shifting the existing ones.
            Object rememberedState = composer.rememberedValue();
            Object empty = ScreenDefaults.Default;
            if (rememberedState == empty) {
                rememberedState = new SearchState();
                composer.updateRememberedValue(rememberedState);
            }
            SearchState searchState = (SearchState) rememberedState;
            Object rememberedLoaded = composer.rememberedValue();
            if (rememberedLoaded == empty) {
                // imageLoaded starts false and is handed only to the two ImageOutcome callbacks
                // below, so nothing but image loading can change it and remove the fallback layer.
                rememberedLoaded = MathUtil.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedLoaded);
            }
            MutableState imageLoaded = (MutableState) rememberedLoaded;
            Modifier fillMaxSize = ModifierFactory.FILL_MAX_SIZE;
            // Node emission in its usual order: build the Box measure policy, read the composite
            // key hash and composition locals, then create a new layout node on first insertion or
            // reuse the existing one, and write policy, locals, key hash and modifier before any
            // child is emitted.
            MeasurePolicy measurePolicy = BoxLayoutFactory.rememberBoxMeasurePolicy(ComposeKeys.topStart, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = CoroutineUtilsKt.materializeModifier(composer, fillMaxSize);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposerUpdates.set(ComposeKeys.setMeasurePolicy, composer, measurePolicy);
            ComposerUpdates.set(ComposeKeys.setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposerUpdates.set(ComposeKeys.setKeyHash, composer, keyHashValue);
            ComposerUpdates.syncKeyHash(composer);
            ComposerUpdates.set(ComposeKeys.setModifier, composer, modifier);
            // Both branches open a replace group with its own key so the slot table stays aligned
            // when loading finishes. Once the image has loaded from a non-blank URL the fallback
            // Box is dropped; otherwise fallbackBrush(label) paints the full card.
            if ((Boolean) imageLoaded.getValue() && imageUrl != null && !StringUtils2.isBlank(imageUrl)) {
                composer.startReplaceGroup(-1299853184);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1299953128);
                BoxLayoutFactory.Box(Accessibility.background(fillMaxSize, AppTheme.fallbackBrush(label), 0.55f, 2), composer, 0);
                composer.endReplaceGroup();
            }
            Modifier base = Modifier.Companion;
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            if (imageUrl != null && !StringUtils2.isBlank(imageUrl)) {
                composer.startReplaceGroup(-1299798717);
                // (dirty & 0xe) == 4 means imageUrl was reported changed, which forces a new
                // request; otherwise the remembered one is reused, so a label change alone never
                // rebuilds it.
                boolean urlChanged = (dirty & 0xe) == 4;
                Object rememberedRequest = composer.rememberedValue();
                if (urlChanged || rememberedRequest == empty) {
                    ImageRequest builder = new ImageRequest(context);
                    builder.data = imageUrl;
                    // The listener comes from the remembered SearchState, so every request built
                    // for this card carries the same listener instance.
                    builder.listener = searchState.listener;
                    rememberedRequest = builder.build();
                    composer.updateRememberedValue(rememberedRequest);
                }
                FocusRequest request = (FocusRequest) rememberedRequest;
                // Aligned to the top-end corner, full height and 72% of the width; with crop
                // scaling the image fills the right side, while the left 28% shows only the
                // fallback layer under the scrim.
                Modifier imageModifier = ModifierFactory.fillMaxWidth(ModifierFactory.fillMaxHeight(boxScope.align(base, ComposeKeys.topEnd), 1.0f), 0.72f);
                ContentScale crop = ComposeKeys.crop;
                // The success callback is rebuilt only when the SearchState instance changes, and
                // since that instance is itself remembered this normally happens once per card.
                boolean stateChanged = composer.changedInstance(searchState);
                Object rememberedSuccess = composer.rememberedValue();
                if (stateChanged || rememberedSuccess == empty) {
                    rememberedSuccess = new ImageOutcome(searchState, imageLoaded, (byte) 0);
                    composer.updateRememberedValue(rememberedSuccess);
                }
                Function1 onSuccess = (Function1) rememberedSuccess;
                Object rememberedError = composer.rememberedValue();
                // The error callback is created once, without a SearchState, and shares the same
                // imageLoaded holder as the success callback.
                if (rememberedError == empty) {
                    rememberedError = new ImageOutcome(null, imageLoaded, (byte) 2);
                    composer.updateRememberedValue(rememberedError);
                }
                Spacer.image(request, imageModifier, null, null, onSuccess, (Function1) rememberedError, crop, Placeholders.DEFAULT, composer, 905969712, 30840);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1299186560);
                composer.endReplaceGroup();
            }
            // Emitted after the image so the scrim covers the whole card, image included.
            BoxLayoutFactory.Box(Accessibility.background(fillMaxSize, scrimGradient, 0.0f, 6), composer, 6);
            // A second overlay limited to the bottom 45% of the height, aligned bottom-centre and
            // spanning the full width, drawn last so it lies above the scrim.
            BoxLayoutFactory.Box(Accessibility.background(boxScope.align(ModifierFactory.fillMaxHeight(ModifierFactory.fillMaxWidth(base, 1.0f), 0.45f), ComposeKeys.bottomCenter), overlayBrush, 0.0f, 6), composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup gives null when nothing read during this pass can invalidate the scope;
        // otherwise the callback recomposes ArtworkCard later with the same imageUrl, label and
        // changed value.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ArtworkCardCallback((byte) 2, changed, imageUrl, label));
        }
    }

    /**
     * Renders one focusable episode row as a FocusCard tinted with the surface colour at 0.86
     * alpha, with supplier as its first callback argument and supplier2 as its third.
     * EpisodeRowContent draws the episode with its progress entry and download item inside the
     * card.
     */
    public static final void EpisodeRow(EpisodeInfo episodeRef, EpisodeProgressInfo episodeProgressInfo, DownloadItem downloadItem, Function0 supplier, Function0 supplier2, Composer composer, int changed) {
        composer.startRestartGroup(730625001);
        // Each of the five parameters has its own three-bit slot: episodeRef 4/2,
        // episodeProgressInfo 32/16, downloadItem 256/128, supplier 2048/1024 and supplier2
        // 16384/8192.
        int dirty = changed | (composer.changedInstance(episodeRef) ? 4 : 2) | (composer.changed(episodeProgressInfo) ? 32 : 16) | (composer.changed(downloadItem) ? 256 : 128) | (composer.changedInstance(supplier) ? 2048 : 1024)
                | (composer.changedInstance(supplier2) ? 16384 : 8192);
        // Example: durationSecs null together with a null or blank plot gives a 50dp row; a known
        // duration or a non-blank plot keeps it at 64dp.
        boolean tall = true;
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            if (episodeRef.durationSecs == null) {
                String overview = episodeRef.plot;
                if (overview == null || StringUtils2.isBlank(overview)) {
                    tall = false;
                }
            }
            Modifier modifier = ModifierFactory.height(ModifierFactory.fillMaxWidth(Modifier.Companion, 1.0f), tall ? 64.0f : 50.0f);
            // dirty >> 9 & 0xe moves supplier's bits (10-12) down into slot 0 because supplier is
            // FocusCard's first argument, and dirty >> 6 & 0x380 moves supplier2's bits (13-15)
            // into slot 2, FocusCard's third argument.
            AppTheme.FocusCard(supplier, modifier, supplier2, null, Color2.withAlpha(Theme.colors().surface, 0.86f), 0L, 0L, 1.02f, 0L,
                    Composable.lambda(-1847330962, new EpisodeRowContent(episodeRef, episodeProgressInfo, downloadItem, (byte) 0), composer), composer,
                    dirty >> 9 & 0xe | 0x30c00000 | dirty >> 6 & 0x380, 360);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new EpisodeRowCallback(episodeRef, episodeProgressInfo, downloadItem, supplier, supplier2, changed));
        }
    }

    /**
     * Shows one row of metadata: an optional ContentKind badge followed by 10dp, the non-blank
     * parts joined with a spaced middle dot, and an enriched badge when enriched is true. When
     * there is nothing to show it emits no layout node at all.
     */
    public static final void MetadataLine(List parts, boolean enriched, ContentKind contentKind, Composer composer, int changed) {
        composer.startRestartGroup(776131698);
        // contentKind is compared through its ordinal, with -1 standing for null, so switching
        // between null and any kind counts as a change.
        int dirty = changed | (composer.changed(parts) ? 4 : 2) | (composer.changed(enriched) ? 32 : 16) | (composer.changed(contentKind == null ? -1 : contentKind.ordinal()) ? 256 : 128);
        ScopeUpdateScope restartScope;
        ContentAction callback;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // Null and blank parts are dropped before joining; example: ["2019", null, " ", "★
            // 7.2"] keeps two entries and renders "2019  ·  ★ 7.2".
            ArrayList visibleParts = new ArrayList<>();
            Iterator iterator = parts.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                String part = (String) next;
                if (part != null && !StringUtils2.isBlank(part)) {
                    visibleParts.add(next);
                }
            }
            // Early exit with nothing emitted: the restart group is still closed and a restart
            // callback registered, so the line appears as soon as any of the three inputs changes.
            if (visibleParts.isEmpty() && !enriched && contentKind == null) {
                restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    callback = new ContentAction(parts, enriched, contentKind, changed, (byte) 0);
                    restartScope.updateScope(callback);
                    return;
                }
                return;
            }
            androidx.compose.ui.Alignment.Vertical centerVertically = ComposeKeys.centerVertically;
            MeasurePolicy rowPolicy = PainterFactory.rowMeasurePolicy(Alignment2.START, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier base = Modifier.Companion;
            Modifier modifier = CoroutineUtilsKt.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposerUpdates.set(ComposeKeys.setMeasurePolicy, composer, rowPolicy);
            ComposerUpdates.set(ComposeKeys.setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposerUpdates.set(ComposeKeys.setKeyHash, composer, keyHashValue);
            ComposerUpdates.syncKeyHash(composer);
            ComposerUpdates.set(ComposeKeys.setModifier, composer, modifier);
            if (contentKind != null) {
                composer.startReplaceGroup(2010477557);
                // dirty >> 6 & 0xe moves contentKind's bits (7-9) into slot 0, which is
                // ContentKindBadge's first argument.
                StatusChip.ContentKindBadge(contentKind, null, composer, dirty >> 6 & 0xe, 2);
                Spacer.space(composer, ModifierFactory.width(base, 10.0f));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2010561164);
                composer.endReplaceGroup();
            }
            // The separator is two spaces, a middle dot and two spaces; parts keep the order the
            // caller gave them.
            String text = ListUtil.joinToString(visibleParts, "  \u00b7  ", null, null, null, 62);
            TextStyle textStyle = TextColors.body;
            long color = Theme.colors().mutedText;
            TextComposable.Text(text, new FloatFlagModifierElement(1.0f, false), color, 0L, 0L, null, 0L, 2, false, 1, 0, null, textStyle, composer, 0, 3120, 55288);
            if (enriched) {
                // withWidthSpacer opens the replace group keyed 2010843264 and emits the 10dp
                // spacer; the endReplaceGroup two lines below closes that group.
                StringBuilderUtil.withWidthSpacer(composer, 2010843264, base, 10.0f, composer);
                Composables.EnrichedBadge(null, false, composer, 0, 3);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2010916300);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        restartScope = composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        callback = new ContentAction(parts, enriched, contentKind, changed, (byte) 1);
        restartScope.updateScope(callback);
    }

    /**
     * Shows a heading above a horizontal list built from people, whose items also receive the
     * current navigator. An empty people list emits nothing and leaves only a restart callback, so
     * the section appears once the list is filled.
     */
    public static final void InfoSection(int changed, Composer composer, String heading, List people) {
        composer.startRestartGroup(1126212049);
        // heading takes slot 0 (4/2) and people slot 1 (32/16) even though changed is the first
        // Java parameter.
        int dirty = (composer.changed(heading) ? 4 : 2) | changed | (composer.changed(people) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            DownloadsNavigator navigator = (DownloadsNavigator) composer.consume(AppTheme.localNavigator);
            if (people.isEmpty()) {
                ScopeUpdateScope restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartScope.updateScope(new InfoSectionCallback(heading, people, changed, (byte) 0));
                    return;
                }
                return;
            }
            Modifier base = Modifier.Companion;
            Modifier padded = CoroutineUtilsKt.padding(base, 0.0f, 14.0f, 0.0f, 0.0f, 13);
            ColumnMeasurePolicy columnPolicy = StyleDefaults.columnMeasurePolicy(Alignment2.TOP, ComposeKeys.start, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = CoroutineUtilsKt.materializeModifier(composer, padded);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposerUpdates.set(ComposeKeys.setMeasurePolicy, composer, columnPolicy);
            ComposerUpdates.set(ComposeKeys.setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposerUpdates.set(ComposeKeys.setKeyHash, composer, keyHashValue);
            ComposerUpdates.syncKeyHash(composer);
            ComposerUpdates.set(ComposeKeys.setModifier, composer, modifier);
            TextStyle textStyle = TextColors.title;
            long color = Theme.colors().mutedText;
            // dirty & 0xe passes heading's change bits on as Text's first slot, and 0x30 marks
            // Text's second slot, the fixed padding modifier, as static.
            TextComposable.Text(heading, CoroutineUtilsKt.padding(base, 6.0f, 0.0f, 0.0f, 6.0f, 6), color, 0L, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer,
                    dirty & 0xe | 0x30, 0, 65528);
            SpacedArrangement spacing = new SpacedArrangement(9.0f, new Shape0((byte) 3));
            Padding contentPadding = new Padding(6.0f, 4.0f, 6.0f, 4.0f);
            // (dirty & 0x70) == 32 means people was reported changed; the item builder is rebuilt
            // then, or when a different navigator instance is provided.
            boolean peopleChanged = (dirty & 0x70) == 32;
            boolean invalid = composer.changedInstance(navigator) | peopleChanged;
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == EmptySlot.EMPTY) {
                remembered = new SuggestionRowItems(people, navigator);
                composer.updateRememberedValue(remembered);
            }
            // The list uses 6dp/4dp content padding and 9dp spacing between items; all item
            // content comes from the remembered SuggestionRowItems.
            Container.horizontalList(null, null, contentPadding, spacing, null, null, false, null, (Function1) remembered, composer, 24960, 491);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new InfoSectionCallback(heading, people, changed, (byte) 1));
        }
    }

    /**
     * Movie detail screen. It resolves which movie to display: the opened movieId, or another id
     * held in currentMovieId. It then loads provider details, progress, remote metadata, similar
     * titles and category neighbours, and hands the merged results to MovieDetailsContent inside a
     * full-size Surface. If no source knows the movie yet, it returns without drawing.
     */
    public static final void MovieScreen(long movieId, Composer composer, int changed) {
        composer.startRestartGroup(1468811468);
        // movieId is slot 0; idBits == 4 below means the id changed, which forces every remembered
        // value derived from it to be rebuilt.
        int dirty = changed | (composer.changed(movieId) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            DownloadsNavigator navigator = (DownloadsNavigator) composer.consume(AppTheme.localNavigator);
            // appState supplies the repository, the metadata cache and the lookups used below.
            MarqueeHub appState = AppTheme.rememberAppState(composer);
            MediaRepository repository = appState.repository;
            Object rememberedScope = composer.rememberedValue();
            Object empty = ScreenDefaults.Default;
            if (rememberedScope == empty) {
                rememberedScope = Activities.rememberScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope scope = (CoroutineScope) rememberedScope;
            int idBits = dirty & 0xe;
            boolean idChanged = idBits == 4;
            Object rememberedMovieFlow = composer.rememberedValue();
            if (idChanged || rememberedMovieFlow == empty) {
                // The Flow is remembered per movieId so collection is not restarted on every
                // recomposition; collectAsState starts from null until the repository emits.
                rememberedMovieFlow = repository.movieFlow(movieId);
                composer.updateRememberedValue(rememberedMovieFlow);
            }
            MutableState movieState = Accessibility.collectAsState((Flow) rememberedMovieFlow, null, composer, 48);
            Long movieKey = movieId;
            // hasMovie and categoryId key the category effect below, so it runs again once the
            // movie row arrives and again whenever its category changes.
            Boolean hasMovie = (MovieItem) movieState.getValue() != null;
            MovieItem movie = (MovieItem) movieState.getValue();
            String categoryId;
            if (movie != null) {
                categoryId = movie.categoryId;
            } else {
                categoryId = null;
            }
            // composer.changed(movieState) compares the State holder, not its current value, so
            // the loader is rebuilt only for a new holder, a new repository instance or a new
            // movieId.
            boolean loaderInvalid = composer.changed(movieState) | composer.changedInstance(repository) | idBits == 4;
            Object rememberedLoader = composer.rememberedValue();
            if (loaderInvalid || rememberedLoader == empty) {
                CategoryMoviesLoader loader = new CategoryMoviesLoader(movieState, repository, movieId, null, (byte) 0);
                composer.updateRememberedValue(loader);
                rememberedLoader = loader;
            }
            Function2 fetchCategory = (Function2) rememberedLoader;
            // Shifts movieId's bits from slot 0 into slot 1, where produceState2 takes its first
            // key, and ORs in 6, which marks the null initial value in slot 0 as static.
            int keyedDirty = dirty << 3 & 0x70 | 6;
            Object rememberedCategory = composer.rememberedValue();
            if (rememberedCategory == empty) {
                rememberedCategory = MathUtil.mutableStateOf(null);
                composer.updateRememberedValue(rememberedCategory);
            }
            MutableState categoryMovies = (MutableState) rememberedCategory;
            boolean fetchChanged = composer.changedInstance(fetchCategory);
            Object rememberedCategoryEffect = composer.rememberedValue();
            if (fetchChanged || rememberedCategoryEffect == empty) {
                // The category effect receives both fetchCategory and the categoryMovies holder;
                // categoryMovies starts null, which the merge below treats the same as an empty
                // category.
                rememberedCategoryEffect = new Function2Impl(fetchCategory, categoryMovies, null, (byte) 19);
                composer.updateRememberedValue(rememberedCategoryEffect);
            }
            // The effect restarts whenever movieId, hasMovie or categoryId differs from the
            // previous composition.
            Activities.launchedEffect3(movieKey, hasMovie, categoryId, (Function2) rememberedCategoryEffect, composer);
            MovieItem currentMovie = (MovieItem) movieState.getValue();
            List currentCategory = (List) categoryMovies.getValue();
            boolean combinedInvalid = composer.changed(currentMovie) | composer.changed(currentCategory);
            Object rememberedCombined = composer.rememberedValue();
            Iterable emptyList = DefaultValue.EMPTY_LIST;
            if (combinedInvalid || rememberedCombined == empty) {
                Collection loadedCategory = (List) categoryMovies.getValue();
                // The opened movie leads the category list, followed by the loaded category rows;
                // example: movie A with category [B, C] gives [A, B, C]. An empty or not yet
                // loaded category gives an empty list rather than [A], and listOfNotNull drops A
                // while the row is still null.
                if (loadedCategory != null && !loadedCategory.isEmpty()) {
                    List head = Errors2.listOfNotNull((MovieItem) movieState.getValue());
                    Iterable tail = (List) categoryMovies.getValue();
                    rememberedCombined = ListUtil.plus(head, tail == null ? emptyList : tail);
                } else {
                    rememberedCombined = emptyList;
                }
                composer.updateRememberedValue(rememberedCombined);
            }
            Iterable categoryItems = (List) rememberedCombined;
            Long lookupKey = movieId;
            MovieItem movieForLookup = (MovieItem) movieState.getValue();
            String title = movieForLookup != null ? movieForLookup.title : null;
            // The remote lookup is keyed on movieId and the row's title, so it runs again when the
            // title first arrives or changes.
            boolean lookupInvalid = composer.changed(movieState) | composer.changedInstance(appState) | idBits == 4;
            Object rememberedLookup = composer.rememberedValue();
            if (lookupInvalid || rememberedLookup == empty) {
                rememberedLookup = new MovieFetch(movieState, appState, movieId, null, (byte) 1);
                composer.updateRememberedValue(rememberedLookup);
            }
            MutableState lookupState = ResultChecksKt.produceState2(null, lookupKey, title, (Function2) rememberedLookup, composer, keyedDirty);
            MovieDetails lookup = (MovieDetails) lookupState.getValue();
            // externalId stays null until the lookup produces details; it is the only key of the
            // similar-titles producer below.
            Long externalId = lookup != null ? Long.valueOf(lookup.externalId()) : null;
            boolean similarInvalid = composer.changed(lookupState) | composer.changedInstance(appState) | idBits == 4;
            Object rememberedSimilar = composer.rememberedValue();
            if (similarInvalid || rememberedSimilar == empty) {
                rememberedSimilar = new MovieFetch(lookupState, appState, movieId, null, (byte) 0);
                composer.updateRememberedValue(rememberedSimilar);
            }
            // Starts from the shared empty list; flag 6 marks that initial value static.
            State similarState = ResultChecksKt.produceState(emptyList, externalId, (Function2) rememberedSimilar, composer, 6);
            MovieItem movieForSimilar = (MovieItem) movieState.getValue();
            List similarValue = (List) similarState.getValue();
            boolean recommendationsInvalid = composer.changed(movieForSimilar) | composer.changed(similarValue);
            Object rememberedRecommendations = composer.rememberedValue();
            if (recommendationsInvalid || rememberedRecommendations == empty) {
                Iterable recommendationsValue = emptyList;
                // Recommendations need at least three similar titles; with two or fewer the list
                // stays empty and tab 0 is not used. Example: four similar titles give five cards,
                // the current movie's card first.
                if (((List) similarState.getValue()).size() >= 3) {
                    MovieItem current = (MovieItem) movieState.getValue();
                    List head = Errors2.listOfNotNull(current != null ? SuggestionCallsKt.toItem(current) : null);
                    Iterable entries = (List) similarState.getValue();
                    ArrayList cards = new ArrayList<>(CollectionSize.collectionSizeOrDefault(entries, 10));
                    for (Suggestion entry : (Iterable<Suggestion>) entries) {
                        cards.add(entry.card());
                    }
                    recommendationsValue = ListUtil.plus(head, cards);
                }
                composer.updateRememberedValue(recommendationsValue);
                rememberedRecommendations = recommendationsValue;
            }
            List recommendations = (List) rememberedRecommendations;
            boolean categoryChanged = composer.changed(categoryItems);
            Object rememberedCards = composer.rememberedValue();
            if (categoryChanged || rememberedCards == empty) {
                // Category rows become cards here, rebuilt only when categoryItems is a different
                // value.
                ArrayList cards = new ArrayList<>(CollectionSize.collectionSizeOrDefault(categoryItems, 10));
                rememberedCards = cards;
                for (MovieItem item : (Iterable<MovieItem>) categoryItems) {
                    cards.add(SuggestionCallsKt.toItem(item));
                }
                composer.updateRememberedValue(rememberedCards);
            }
            List categoryCards = (List) rememberedCards;
            Object[] tabKeys = {movieId};
            Object rememberedTabInit = composer.rememberedValue();
            if (rememberedTabInit == empty) {
                rememberedTabInit = new DefaultValueSupplier((byte) 19);
                composer.updateRememberedValue(rememberedTabInit);
            }
            // The tab choice is remembered with movieId as its only key, and its starting value
            // comes from DefaultValueSupplier.
            MutableState selectedTab = (MutableState) CursorUtil.rememberSaveable(tabKeys, (Function0) rememberedTabInit, composer, 48);
            // Wrapped as an updated State so the tab effect, keyed only on movieId, reads the
            // latest emptiness without being restarted by it.
            MutableState hasRecommendations = MathUtil.rememberUpdatedState(!recommendations.isEmpty(), composer);
            Long tabEffectKey = movieId;
            boolean tabInvalid = composer.changed(selectedTab) | composer.changed(hasRecommendations);
            Object rememberedTabEffect = composer.rememberedValue();
            if (tabInvalid || rememberedTabEffect == empty) {
                rememberedTabEffect = new LoaderJob(selectedTab, hasRecommendations, null, (byte) 0);
                composer.updateRememberedValue(rememberedTabEffect);
            }
            Activities.launchedEffect((Function2) rememberedTabEffect, composer, tabEffectKey);
            Integer storedTab = (Integer) selectedTab.getValue();
            int tabIndex;
            // Example: no stored tab with four recommendations gives tab 0; no stored tab and none
            // gives tab 1.
            if (storedTab != null) {
                tabIndex = storedTab;
            } else if (!recommendations.isEmpty()) {
                tabIndex = 0;
            } else {
                tabIndex = 1;
            }
            // A stored 0 with an empty recommendations list still shows the category cards,
            // because emptiness is checked again here.
            List shownCards = tabIndex == 0 && !recommendations.isEmpty() ? recommendations : categoryCards;
            Object[] currentKeys = {movieId};
            boolean currentKeyChanged = idBits == 4;
            Object rememberedCurrentInit = composer.rememberedValue();
            if (currentKeyChanged || rememberedCurrentInit == empty) {
                rememberedCurrentInit = new PrefetchLoader(movieId, (byte) 0);
                composer.updateRememberedValue(rememberedCurrentInit);
            }
            // The id actually displayed. It starts from PrefetchLoader built from movieId and is
            // reset when movieId changes, but it is a separate holder that MovieDetailsContent and
            // the switch effect both receive, so it can differ from movieId.
            MutableLongState currentMovieId = (MutableLongState) CursorUtil.rememberSaveable(currentKeys, (Function0) rememberedCurrentInit, composer, 0);
            Object rememberedPending = composer.rememberedValue();
            if (rememberedPending == empty) {
                rememberedPending = MathUtil.mutableStateOf(null);
                composer.updateRememberedValue(rememberedPending);
            }
            MutableState pendingMovieId = (MutableState) rememberedPending;
            Long pendingValue = (Long) pendingMovieId.getValue();
            boolean currentChanged = composer.changed(currentMovieId);
            Object rememberedSwitch = composer.rememberedValue();
            if (currentChanged || rememberedSwitch == empty) {
                rememberedSwitch = new SeriesLoader2(pendingMovieId, currentMovieId, null);
                composer.updateRememberedValue(rememberedSwitch);
            }
            // Restarts whenever pendingMovieId's value changes; SeriesLoader2 receives both the
            // pending and the current id holders.
            Activities.launchedEffect((Function2) rememberedSwitch, composer, pendingValue);
            Long currentIdValue = currentMovieId.getLongValue();
            boolean collectionInvalid = composer.changed(currentMovieId) | composer.changedInstance(repository);
            Object rememberedCollection = composer.rememberedValue();
            if (collectionInvalid || rememberedCollection == empty) {
                rememberedCollection = new MovieFetch2(repository, currentMovieId, null, (byte) 0);
                composer.updateRememberedValue(rememberedCollection);
            }
            // Collection data keyed on the displayed id; its value is a Pair whose first element
            // is the id it was loaded for, checked below before use.
            State collectionState = ResultChecksKt.produceState(null, currentIdValue, (Function2) rememberedCollection, composer, 6);
            boolean shownIdChanged = composer.changed(currentMovieId.getLongValue());
            Object rememberedShownFlow = composer.rememberedValue();
            if (shownIdChanged || rememberedShownFlow == empty) {
                // A second Flow for the displayed movie, rebuilt whenever currentMovieId's value
                // changes.
                rememberedShownFlow = repository.movieFlow(currentMovieId.getLongValue());
                composer.updateRememberedValue(rememberedShownFlow);
            }
            State shownMovieState = Accessibility.collectAsState((Flow) rememberedShownFlow, null, composer, 48);
            MovieItem shown = (MovieItem) shownMovieState.getValue();
            // Look the shown movie up in the local row, then the cards, then the collection, then fall back to the opened movie.
            resolve: {
                if (shown != null) {
                    // A row whose id no longer matches currentMovieId is discarded instead of
                    // shown.
                    if (shown.id != currentMovieId.getLongValue()) {
                        shown = null;
                    }
                    if (shown != null) {
                        break resolve;
                    }
                }
                // Linear search by id; the first match in list order wins.
                Iterator categoryIterator = categoryItems.iterator();
                Object categoryMatch;
                do {
                    if (!categoryIterator.hasNext()) {
                        categoryMatch = null;
                        break;
                    }
                    categoryMatch = categoryIterator.next();
                } while (((MovieItem) categoryMatch).id != currentMovieId.getLongValue());
                shown = (MovieItem) categoryMatch;
                if (shown == null) {
                    Iterator cardIterator = recommendations.iterator();
                    Object cardMatch;
                    do {
                        if (!cardIterator.hasNext()) {
                            cardMatch = null;
                            break;
                        }
                        cardMatch = cardIterator.next();
                    } while (((MediaCard) cardMatch).id != currentMovieId.getLongValue());
                    MediaCard card = (MediaCard) cardMatch;
                    if (card != null) {
                        // A card carries enough fields to rebuild a MovieItem, so a recommended
                        // title can be displayed before its own row is collected.
                        shown = new MovieItem(card.id, card.title, card.posterUrl, card.categoryId, card.backdropUrl, card.rating, card.addedAt);
                    } else {
                        shown = null;
                    }
                    if (shown == null) {
                        Pair collection = (Pair) collectionState.getValue();
                        if (collection != null) {
                            Padding3 collectionValue = (Padding3) collection.getSecond();
                            if (collectionValue != null) {
                                Iterator entryIterator = collectionValue.entries.iterator();
                                Object entryMatch;
                                do {
                                    if (!entryIterator.hasNext()) {
                                        entryMatch = null;
                                        break;
                                    }
                                    entryMatch = entryIterator.next();
                                } while (((CollectionEntry) entryMatch).id != currentMovieId.getLongValue());
                                CollectionEntry entry = (CollectionEntry) entryMatch;
                                if (entry != null) {
                                    shown = MathUtil.toMovieItem(entry.item);
                                } else {
                                    shown = null;
                                }
                            } else {
                                shown = null;
                            }
                        } else {
                            shown = null;
                        }
                        if (shown == null) {
                            // The last fallback is the opened movie's row; if that is also null
                            // the group is closed and the function returns, drawing nothing until
                            // a source emits.
                            shown = (MovieItem) movieState.getValue();
                            if (shown == null) {
                                ScopeUpdateScope restartScope = composer.endRestartGroup();
                                if (restartScope != null) {
                                    restartScope.updateScope(new MovieScreenCallback(movieId, changed, (byte) 0));
                                    return;
                                }
                                return;
                            }
                        }
                    }
                }
            }
            long shownId = shown.id;
            Pair collection = (Pair) collectionState.getValue();
            Padding3 collectionInfo;
            if (collection != null) {
                // Collection info loaded for a different id is ignored, and each missing piece
                // becomes Padding3.EMPTY so later code never receives null.
                if (((Number) collection.getFirst()).longValue() != shownId) {
                    collection = null;
                }
                if (collection != null) {
                    collectionInfo = (Padding3) collection.getSecond();
                    if (collectionInfo == null) {
                        collectionInfo = Padding3.EMPTY;
                    }
                } else {
                    collectionInfo = Padding3.EMPTY;
                }
            } else {
                collectionInfo = Padding3.EMPTY;
            }
            // A movable group keyed on shownId gives each displayed movie its own details slot, so
            // switching titles starts a fresh producer instead of reusing the previous movie's
            // state.
            composer.startMovableGroup(-1516293424, shownId);
            MovieResponse cached = (MovieResponse) appState.metadataCache.movies.get(shownId);
            // A movie already in metadataCache starts as ResultReady and shows its details without
            // a pending phase; any other starts as ResultPending.
            Object initialDetails = cached != null ? new ResultReady(cached) : ResultPending.INSTANCE;
            boolean detailsInvalid = composer.changedInstance(appState) | composer.changedInstance(shown);
            Object rememberedDetails = composer.rememberedValue();
            if (detailsInvalid || rememberedDetails == empty) {
                rememberedDetails = new MovieFetch3(appState, shown, null, (byte) 1);
                composer.updateRememberedValue(rememberedDetails);
            }
            // produceStateFrom takes no key of its own here; the surrounding shownId group is what
            // separates one movie's details from another's.
            MutableState detailsState = ResultChecksKt.produceStateFrom((Function2) rememberedDetails, composer, initialDetails);
            composer.endReplaceGroup();
            composer.startMovableGroup(-1516282859, shownId);
            MovieItem shownValue = (MovieItem) shownMovieState.getValue();
            boolean progressInvalid = composer.changedInstance(repository) | composer.changedInstance(shown);
            Object rememberedProgress = composer.rememberedValue();
            if (progressInvalid || rememberedProgress == empty) {
                rememberedProgress = new MovieFetch4(repository, shown, null, (byte) 0);
                composer.updateRememberedValue(rememberedProgress);
            }
            // Progress is keyed on the shown movie's Flow value, so it reloads when that row
            // changes, inside its own group keyed on shownId.
            MutableState progressState = ResultChecksKt.produceState(null, shownValue, (Function2) rememberedProgress, composer, 6);
            composer.endReplaceGroup();
            // Only a ResultReady counts; pending or any other state leaves details null and the
            // fields below fall back.
            ResultState detailsValue = (ResultState) detailsState.getValue();
            ResultReady ready;
            if (detailsValue instanceof ResultReady) {
                ready = (ResultReady) detailsValue;
            } else {
                ready = null;
            }
            MovieResponse details;
            if (ready != null) {
                details = (MovieResponse) ready.value;
            } else {
                details = null;
            }
            Long remoteKey = shownId;
            boolean remoteInvalid = composer.changedInstance(appState) | composer.changedInstance(shown);
            Object rememberedRemote = composer.rememberedValue();
            if (remoteInvalid || rememberedRemote == empty) {
                rememberedRemote = new MovieFetch3(appState, shown, null, (byte) 0);
                composer.updateRememberedValue(rememberedRemote);
            }
            // Remote metadata keyed on shownId; its result feeds the overview fallback, the
            // enriched flag and the trailer key.
            MutableState remoteState = ResultChecksKt.produceState(null, remoteKey, (Function2) rememberedRemote, composer, 6);
            MutableState trailerKey = DetailsScreenPieces.rememberTrailerKey((MovieDetails) remoteState.getValue(), composer);
            Object rememberedMessage = composer.rememberedValue();
            if (rememberedMessage == empty) {
                rememberedMessage = MathUtil.mutableStateOf(null);
                composer.updateRememberedValue(rememberedMessage);
            }
            MutableState message = (MutableState) rememberedMessage;
            String messageValue = (String) message.getValue();
            Object rememberedClear = composer.rememberedValue();
            if (rememberedClear == empty) {
                rememberedClear = new DelayedReset(message, null, (byte) 2);
                composer.updateRememberedValue(rememberedClear);
            }
            // The reset effect restarts each time the message text changes, including when it
            // becomes null.
            Activities.launchedEffect((Function2) rememberedClear, composer, messageValue);
            String overview;
            // The overview prefers provider details and falls back to the remote lookup, while the
            // rating falls back to the shown row instead.
            if (details == null || (overview = details.overview) == null) {
                MovieDetails remote = (MovieDetails) remoteState.getValue();
                if (remote != null) {
                    overview = remote.overview();
                } else {
                    overview = null;
                }
            }
            Double rating;
            if (details == null || (rating = details.rating) == null) {
                rating = shown.rating;
            }
            boolean enriched;
            // enriched is true when the remote lookup adds something: an overview the details
            // lack, a vote average when no rating exists, or a non-empty credits list. Example:
            // details with overview and rating plus two remote credits gives true; no remote
            // result gives false.
            enrichedCheck: {
                if ((details != null ? details.overview : null) == null) {
                    MovieDetails remote = (MovieDetails) remoteState.getValue();
                    if ((remote != null ? remote.overview() : null) != null) {
                        enriched = true;
                        break enrichedCheck;
                    }
                }
                if (rating == null) {
                    MovieDetails remote = (MovieDetails) remoteState.getValue();
                    if ((remote != null ? remote.voteAverage() : null) != null) {
                        enriched = true;
                        break enrichedCheck;
                    }
                }
                MovieDetails remote = (MovieDetails) remoteState.getValue();
                if (remote == null || ((ArrayList) remote.credits()).isEmpty()) {
                    enriched = false;
                } else {
                    enriched = true;
                }
            }
            Long backdropKey = shownId;
            String backdrop;
            // details.containerExtension, else the row's backdropUrl, is what setBackdrop receives
            // under the "movie" key.
            if (details == null || (backdrop = details.containerExtension) == null) {
                backdrop = shown.backdropUrl;
            }
            CursorUtil.setBackdrop("movie", backdropKey, backdrop, composer, 6);
            Object rememberedFocus = composer.rememberedValue();
            FocusRequester playFocus = (FocusRequester) (rememberedFocus == empty ? StringBuilderUtil.newFocusTarget(composer) : rememberedFocus);
            Object rememberedRequestFocus = composer.rememberedValue();
            if (rememberedRequestFocus == empty) {
                // requestFocus starts true and is handed, together with playFocus, to the focus
                // effect and to MovieDetailsContent.
                rememberedRequestFocus = MathUtil.mutableStateOf(Boolean.TRUE);
                composer.updateRememberedValue(rememberedRequestFocus);
            }
            MutableState requestFocus = (MutableState) rememberedRequestFocus;
            Long focusKey = shownId;
            // isWatched reads the same progress value that hasProgress reads below.
            Boolean watched = isWatched((EpisodeProgressInfo) progressState.getValue());
            Object rememberedFocusEffect = composer.rememberedValue();
            if (rememberedFocusEffect == empty) {
                rememberedFocusEffect = new MovieFetch5(requestFocus, playFocus, null, (byte) 0);
                composer.updateRememberedValue(rememberedFocusEffect);
            }
            // Keyed on the shown movie, its watched state and which first button shows (Play or
            // Resume, ResumePlaybackSection's hasProgress), so this effect runs again when any changes.
            Activities.launchedEffect3(focusKey, watched, hasProgress((HistoryEntry) progressState.getValue()), (Function2) rememberedFocusEffect, composer);
            // The poster slot is filled once, on first composition, from the details available
            // then: payload posterUrl, else thumbnailUrl, else the row's posterUrl. If details are
            // still pending it starts null, not at the row's poster; later changes come only from
            // the PosterUpdate effect.
            Object rememberedPoster = composer.rememberedValue();
            if (rememberedPoster == empty) {
                ResultState detailsNow = (ResultState) detailsState.getValue();
                ResultReady readyNow;
                if (detailsNow instanceof ResultReady) {
                    readyNow = (ResultReady) detailsNow;
                } else {
                    readyNow = null;
                }
                String poster;
                if (readyNow != null) {
                    MovieResponse payload = (MovieResponse) readyNow.value;
                    if (payload != null) {
                        poster = payload.posterUrl;
                        if (poster == null) {
                            poster = payload.thumbnailUrl;
                        }
                        if (poster == null) {
                            poster = shown.posterUrl;
                        }
                    } else {
                        poster = shown.posterUrl;
                    }
                } else {
                    poster = null;
                }
                rememberedPoster = MathUtil.mutableStateOf(poster);
                composer.updateRememberedValue(rememberedPoster);
            }
            MutableState posterState = (MutableState) rememberedPoster;
            Long posterKey = shownId;
            ResultState detailsForPoster = (ResultState) detailsState.getValue();
            // The poster effect is rebuilt for a new details holder or a new shown row instance.
            boolean posterInvalid = composer.changed(detailsState) | composer.changedInstance(shown);
            Object rememberedPosterEffect = composer.rememberedValue();
            if (posterInvalid || rememberedPosterEffect == empty) {
                rememberedPosterEffect = new PosterUpdate(detailsState, shown, posterState, null, (byte) 3);
                composer.updateRememberedValue(rememberedPosterEffect);
            }
            // Keyed on shownId and the current details value, so the poster effect reruns when
            // details finish loading or the displayed movie changes.
            Activities.launchedEffect2(posterKey, detailsForPoster, (Function2) rememberedPosterEffect, composer);
            // Every merged value and state holder is handed to MovieDetailsContent, which draws
            // the screen inside a full-size Surface.
            ScopeUpdates.Surface(ModifierFactory.FILL_MAX_SIZE, null,
                    Composable.lambda(720978102,
                    new MovieDetailsContent(shown, shownCards, recommendations, categoryCards, selectedTab, tabIndex, posterState, categoryMovies, details, rating, enriched, collectionInfo, remoteState, overview, detailsState, playFocus,
                    navigator, scope, repository, progressState, trailerKey, message, currentMovieId, pendingMovieId, requestFocus), composer), composer, 3078, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new MovieScreenCallback(movieId, changed, (byte) 1));
        }
    }

    /**
     * Opens playback for one movie; movieMeta may be null, in which case the row's backdropUrl
     * fills that field.
     */
    public static final void openMovie(MovieItem movie, MovieResponse movieMeta, DownloadsNavigator navigator, ResumeMode source) {
        long id = movie.id;
        String title = movie.title;
        String backdrop;
        if (movieMeta == null || (backdrop = movieMeta.containerExtension) == null) {
            backdrop = movie.backdropUrl;
        }
        String poster = movie.posterUrl;
        // A one-item queue that starts at index 0. The file extension (the stream URL's) prefers
        // the provider's details over the movie row's own.
        List queue = Errors2.singletonList(new Episode("movie", id, title, null, backdrop, poster, null, null, null, null, null, 1984));
        // The request's queue has exactly one entry and starts at index 0; source is passed
        // through unchanged.
        navigator.open(new PlaybackRequest(queue, 0, source));
    }

    /**
     * Draws a 26dp-high focusable card with 7dp rounded corners and a transparent background;
     * ChipContent draws label styled by primary. onClick serves as the card's click and, wrapped
     * in PlayButtonAction, as its key handler.
     */
    public static final void PlayButton(int changed, Function0 onClick, Composer composer, Modifier modifier, String label, boolean primary) {
        composer.startRestartGroup(-1691171028);
        // Slots follow the flag layout rather than Java parameter order: primary in slot 1
        // (32/16), onClick in slot 2 (256/128) and modifier in slot 3 (2048/1024); label is not
        // compared.
        int dirty = changed | (composer.changed(primary) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Modifier sized = ModifierFactory.height(modifier, 26.0f);
            // (dirty & 0x380) == 256 means onClick was reported changed, so the key handler is
            // rebuilt around the new lambda.
            boolean clickChanged = (dirty & 0x380) == 256;
            Object remembered = composer.rememberedValue();
            if (clickChanged || remembered == EmptySlot.EMPTY) {
                remembered = new PlayButtonAction(onClick, (byte) 0);
                composer.updateRememberedValue(remembered);
            }
            // dirty >> 6 & 0xe moves onClick's bits from slot 2 into slot 0, FocusCard's first
            // argument.
            AppTheme.FocusCard(onClick, Container.onKey(sized, (Function1) remembered), null, RoundedShapes.rounded(7.0f), Color2.TRANSPARENT, 0L, 0L, 1.04f, 0L,
                    Composable.lambda(-1986883449, new ChipContent(primary, label, (byte) 3), composer), composer, dirty >> 6 & 0xe | 0x30c06000, 356);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new PlayButtonCallback(label, primary, onClick, modifier, changed, (byte) 1));
        }
    }

    /** SelectableChip under the name its restart block (ContentAction kind 2) and the season chips call it by. */
    public static final void ActionChip(String label, boolean selected, Function0 onClick, Composer composer, int changed) {
        SelectableChip(label, selected, onClick, composer, changed);
    }

    /**
     * Draws a 30dp chip whose background shows selection: the accent colour at 0.22 alpha when
     * selected, white at 0.08 otherwise.
     */
    public static final void SelectableChip(String label, boolean selected, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-960520768);
        // label 4/2, selected 32/16 and onClick 256/128; the body is skipped only when all three
        // read unchanged and bit 0 is clear.
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(selected) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier sized = ModifierFactory.height(Modifier.Companion, 30.0f);
            long color;
            float alpha;
            if (selected) {
                color = Theme.colors().accent;
                alpha = 0.22f;
            } else {
                color = Color2.WHITE;
                alpha = 0.08f;
            }
            AppTheme.FocusCard(onClick, sized, null, null, Color2.withAlpha(color, alpha), 0L, 0L, 1.04f, 0L,
                    Composable.lambda(1172689413, new ChipContent(selected, label, (byte) 0), composer),
                    composer, dirty >> 6 & 0xe | 0x30c00030, 364);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // ContentAction also restarts MetadataLine under kinds 0 and 1; this chip uses kind 2.
            restartScope.updateScope(new ContentAction(label, selected, onClick, changed, (byte) 2));
        }
    }

    /**
     * Series detail screen. A left column shows artwork, metadata, overview, resume and action
     * buttons, a trailer hint and download controls; a right column shows loading or error text,
     * season tabs and the episode list with a shelf of related titles. Data comes from the series
     * row Flow, provider details keyed on a reload counter, a Flow over the progress table,
     * downloads, and remote lookups for similar titles and category neighbours. It returns without
     * drawing until the series row exists.
     */
    public static final void SeriesScreen(long seriesId, Composer composer, int changed) {
        // These keys and alignments are read once because each of the four nested layout nodes
        // below writes the same four properties.
        CompositionKey setModifier = ComposeKeys.setModifier;
        CompositionKey setKeyHash = ComposeKeys.setKeyHash;
        CompositionKey setLocalMap = ComposeKeys.setLocalMap;
        CompositionKey setMeasurePolicy = ComposeKeys.setMeasurePolicy;
        androidx.compose.ui.Alignment.Horizontal start = ComposeKeys.start;
        androidx.compose.foundation.layout.Arrangement.Vertical top = Alignment2.TOP;
        composer.startRestartGroup(-709179895);
        int dirty = changed | (composer.changed(seriesId) ? 4 : 2);
        ScopeUpdateScope restartScope;
        SeriesScreenCallback callback;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            DownloadsNavigator navigator = (DownloadsNavigator) composer.consume(AppTheme.localNavigator);
            MarqueeHub appState = AppTheme.rememberAppState(composer);
            MediaRepository repository = appState.repository;
            Object rememberedScope = composer.rememberedValue();
            Object empty = ScreenDefaults.Default;
            if (rememberedScope == empty) {
                rememberedScope = Activities.rememberScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
            int idBits = dirty & 0xe;
            boolean idChanged = idBits == 4;
            Object rememberedSeriesFlow = composer.rememberedValue();
            if (idChanged || rememberedSeriesFlow == empty) {
                rememberedSeriesFlow = repository.seriesFlow(seriesId);
                composer.updateRememberedValue(rememberedSeriesFlow);
            }
            State seriesState = Accessibility.collectAsState((Flow) rememberedSeriesFlow, null, composer, 48);
            Object rememberedReload = composer.rememberedValue();
            // reloadCount restarts at 0 for a new seriesId; because it is one of the details
            // producer's keys, changing it refetches the episode list, and the Try again button's
            // RetryAction receives it.
            if (idBits == 4 || rememberedReload == empty) {
                rememberedReload = MathUtil.mutableStateOf(0);
                composer.updateRememberedValue(rememberedReload);
            }
            MutableState reloadCount = (MutableState) rememberedReload;
            // Cached provider details become a ResultReady initial value, so a revisited series
            // shows its episodes without a loading phase.
            XtreamSeriesInfo cached = (XtreamSeriesInfo) appState.metadataCache.series.get(seriesId);
            Object initialDetails;
            if (cached != null) {
                initialDetails = new ResultReady(cached);
            } else {
                initialDetails = ResultPending.INSTANCE;
            }
            Long seriesKey = seriesId;
            Integer reloadValue = ((Number) reloadCount.getValue()).intValue();
            boolean detailsInvalid = composer.changed(reloadCount) | composer.changedInstance(appState) | idBits == 4;
            Object rememberedDetails = composer.rememberedValue();
            if (detailsInvalid || rememberedDetails == empty) {
                rememberedDetails = new SeriesFetch(appState, seriesId, reloadCount, null);
                composer.updateRememberedValue(rememberedDetails);
            }
            Function2 fetchDetails = (Function2) rememberedDetails;
            // Shifts seriesId's bits into slot 1, produceState2's first key; unlike MovieScreen
            // the initial value is not marked static, since it depends on the cache.
            int keyedDirty = dirty << 3 & 0x70;
            State detailsState = ResultChecksKt.produceState2(initialDetails, seriesKey, reloadValue, fetchDetails, composer, keyedDirty);
            Object rememberedListFocus = composer.rememberedValue();
            // listFocused resets to false for a new series; FocusChangeHandler on the root
            // receives it, and the resume button asks for initial focus only while it is false.
            if (idBits == 4 || rememberedListFocus == empty) {
                rememberedListFocus = MathUtil.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedListFocus);
            }
            MutableState listFocused = (MutableState) rememberedListFocus;
            Object rememberedProgressFlow = composer.rememberedValue();
            if (idBits == 4 || rememberedProgressFlow == empty) {
                // Observes the "progress" table through the repository's database with a
                // ProgressQuery bound to seriesId; collection starts from the shared empty list.
                rememberedProgressFlow = Activities.observeTables(repository.database, new String[]{"progress"}, new ProgressQuery(seriesId, (byte) 3));
                composer.updateRememberedValue(rememberedProgressFlow);
            }
            Flow progressFlow = (Flow) rememberedProgressFlow;
            List emptyList = DefaultValue.EMPTY_LIST;
            MutableState progressState = Accessibility.collectAsState(progressFlow, emptyList, composer, 48);
            Padding3 emptyKind = Padding3.EMPTY;
            Long kindKey = seriesId;
            boolean kindInvalid = composer.changedInstance(repository) | idBits == 4;
            Object rememberedKind = composer.rememberedValue();
            if (kindInvalid || rememberedKind == empty) {
                rememberedKind = new SeriesKindFetch(repository, seriesId, null);
                composer.updateRememberedValue(rememberedKind);
            }
            MutableState kindState = ResultChecksKt.produceState(emptyKind, kindKey, (Function2) rememberedKind, composer, 8 | keyedDirty);
            SeriesItem series = (SeriesItem) seriesState.getValue();
            // Without the series row nothing is drawn; the restart callback lets the screen appear
            // once the Flow emits.
            if (series == null) {
                restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    callback = new SeriesScreenCallback(seriesId, changed, (byte) 0);
                    restartScope.updateScope(callback);
                    return;
                }
                return;
            }
            String localOverview = series.overview;
            String poster = series.posterUrl;
            String title = series.title;
            ResultState detailsValue = (ResultState) detailsState.getValue();
            ResultReady ready;
            if (detailsValue instanceof ResultReady) {
                ready = (ResultReady) detailsValue;
            } else {
                ready = null;
            }
            XtreamSeriesInfo details;
            if (ready != null) {
                details = (XtreamSeriesInfo) ready.value;
            } else {
                details = null;
            }
            List episodes;
            if (details != null) {
                episodes = details.episodes;
            } else {
                episodes = null;
            }
            // Pending, failed or missing details all leave episodes empty here; the right column
            // tells them apart by checking detailsState for ResultPending.
            if (episodes == null) {
                episodes = emptyList;
            }
            boolean episodesChanged = composer.changed(episodes);
            Object rememberedSeasons = composer.rememberedValue();
            if (episodesChanged || rememberedSeasons == empty) {
                // Distinct season numbers in ascending order; example: episodes in seasons 2, 1,
                // 2, 3 give [1, 2, 3].
                ArrayList seasonNumbers = new ArrayList<>(CollectionSize.collectionSizeOrDefault(episodes, 10));
                Iterator iterator = episodes.iterator();
                while (iterator.hasNext()) {
                    seasonNumbers.add(Integer.valueOf(((EpisodeInfo) iterator.next()).season));
                }
                rememberedSeasons = ListUtil.sorted(ListUtil.distinct(seasonNumbers));
                composer.updateRememberedValue(rememberedSeasons);
            }
            List seasons = (List) rememberedSeasons;
            boolean progressChanged = composer.changed(progressEntries(progressState));
            Object rememberedProgressMap = composer.rememberedValue();
            if (progressChanged || rememberedProgressMap == empty) {
                Iterable entries = progressEntries(progressState);
                int capacity = MapCapacity.mapCapacity(CollectionSize.collectionSizeOrDefault(entries, 10));
                int initialCapacity = capacity < 16 ? 16 : capacity;
                // Map from episodeId to progress entry with initial capacity at least 16; when two
                // entries share an episodeId the later one in the list replaces the earlier.
                LinkedHashMap byEpisode = new LinkedHashMap<>(initialCapacity);
                rememberedProgressMap = byEpisode;
                for (Object entry : entries) {
                    byEpisode.put(((EpisodeProgressInfo) entry).episodeId, entry);
                }
                composer.updateRememberedValue(rememberedProgressMap);
            }
            Map progressByEpisode = (Map) rememberedProgressMap;
            boolean latestChanged = composer.changed(progressEntries(progressState));
            Object rememberedLatest = composer.rememberedValue();
            // Most recently updated progress entry; the strict comparison keeps the earlier entry
            // on equal updatedAt, and an empty list gives null.
            if (latestChanged || rememberedLatest == empty) {
                Iterator iterator = progressEntries(progressState).iterator();
                Object latest;
                if (!iterator.hasNext()) {
                    latest = null;
                } else {
                    latest = iterator.next();
                    if (iterator.hasNext()) {
                        long latestTime = ((EpisodeProgressInfo) latest).updatedAt;
                        do {
                            Object candidate = iterator.next();
                            EpisodeProgressInfo candidateProgress = (EpisodeProgressInfo) candidate;
                            long previousTime = latestTime;
                            latestTime = candidateProgress.updatedAt;
                            if (previousTime < latestTime) {
                                latest = candidate;
                            } else {
                                latestTime = previousTime;
                            }
                        } while (iterator.hasNext());
                    }
                }
                rememberedLatest = (EpisodeProgressInfo) latest;
                composer.updateRememberedValue(rememberedLatest);
            }
            EpisodeProgressInfo latestProgress = (EpisodeProgressInfo) rememberedLatest;
            Object[] seasonKeys = {seriesId};
            Object rememberedSeasonInit = composer.rememberedValue();
            if (rememberedSeasonInit == empty) {
                rememberedSeasonInit = new StateSupplier((byte) 13);
                composer.updateRememberedValue(rememberedSeasonInit);
            }
            // The user's season choice, remembered with seriesId as its only key; selectedSeason
            // treats a null value as no choice.
            State selectedSeasonState = (MutableState) CursorUtil.rememberSaveable(seasonKeys, (Function0) rememberedSeasonInit, composer, 48);
            Integer chosenSeason = (Integer) selectedSeasonState.getValue();
            List progressList = progressEntries(progressState);
            boolean resumeInvalid = composer.changed(episodes) | composer.changed(progressList);
            Object rememberedResume = composer.rememberedValue();
            if (resumeInvalid || rememberedResume == empty) {
                // Where playback would begin, recomputed when the episodes or the progress list
                // change.
                rememberedResume = resumePoint(episodes, progressEntries(progressState));
                composer.updateRememberedValue(rememberedResume);
            }
            // The chosen season if it still exists, else the resume episode's season, else the
            // first season; null only when there are no seasons.
            Integer season = selectedSeason(seasons, chosenSeason, (SeriesStart) rememberedResume);
            boolean seasonEpisodesInvalid = composer.changed(episodes) | composer.changed(season);
            Object rememberedSeasonEpisodes = composer.rememberedValue();
            if (seasonEpisodesInvalid || rememberedSeasonEpisodes == empty) {
                // Episodes of the selected season in list order; empty when season is null.
                ArrayList inSeason = new ArrayList<>();
                rememberedSeasonEpisodes = inSeason;
                for (Object episode : episodes) {
                    int episodeSeason = ((EpisodeInfo) episode).season;
                    if (season != null && episodeSeason == season.intValue()) {
                        inSeason.add(episode);
                    }
                }
                composer.updateRememberedValue(rememberedSeasonEpisodes);
            }
            List seasonEpisodes = (List) rememberedSeasonEpisodes;
            boolean playablesChanged = composer.changed(episodes);
            Object rememberedPlayables = composer.rememberedValue();
            if (playablesChanged || rememberedPlayables == empty) {
                // Every episode of the series becomes a playback entry, not just the selected
                // season, so the resume, download and grid actions all receive the full queue.
                ArrayList queue = new ArrayList<>(CollectionSize.collectionSizeOrDefault(episodes, 10));
                rememberedPlayables = queue;
                Iterator iterator = episodes.iterator();
                while (iterator.hasNext()) {
                    queue.add(toPlayable((EpisodeInfo) iterator.next(), seriesId, title, poster));
                }
                composer.updateRememberedValue(rememberedPlayables);
            }
            List playables = (List) rememberedPlayables;
            Function1 downloadHandler = DetailsScreenPieces.rememberDownloadHandler(composer);
            // Downloads are collected from appState's download list and filtered per composition
            // change below.
            State downloadsState = Accessibility.collectAsStateFlow(appState.downloads.items, composer);
            boolean downloadsChanged = composer.changed((List) downloadsState.getValue());
            Object rememberedDownloads = composer.rememberedValue();
            if (downloadsChanged || rememberedDownloads == empty) {
                // Keeps only "episode" downloads whose seriesId equals this series, indexed by
                // mediaId; a later item with the same mediaId replaces an earlier one.
                Iterable allDownloads = (List) downloadsState.getValue();
                ArrayList seriesDownloads = new ArrayList<>();
                for (Object item : allDownloads) {
                    DownloadItem download = (DownloadItem) item;
                    if (CoroutineUtilsKt.areEqual(download.kind, "episode")) {
                        Long parentId = download.seriesId;
                        if (parentId != null && parentId.longValue() == seriesId) {
                            seriesDownloads.add(item);
                        }
                    }
                }
                int capacity = MapCapacity.mapCapacity(CollectionSize.collectionSizeOrDefault(seriesDownloads, 10));
                int initialCapacity = capacity < 16 ? 16 : capacity;
                Map byEpisode = new LinkedHashMap<>(initialCapacity);
                int size = seriesDownloads.size();
                int index = 0;
                while (index < size) {
                    Object item = seriesDownloads.get(index);
                    index++;
                    byEpisode.put(((DownloadItem) item).mediaId, item);
                }
                composer.updateRememberedValue(byEpisode);
                rememberedDownloads = byEpisode;
            }
            Map downloadsByEpisode = (Map) rememberedDownloads;
            Long remoteKey = seriesId;
            // The remote lookup also depends on the series row instance, so it reruns if a new row
            // is emitted.
            boolean remoteInvalid = composer.changedInstance(appState) | idBits == 4 | composer.changedInstance(series);
            Object rememberedRemote = composer.rememberedValue();
            if (remoteInvalid || rememberedRemote == empty) {
                rememberedRemote = new SeriesDetailsFetch(appState, seriesId, series, null);
                composer.updateRememberedValue(rememberedRemote);
            }
            Function2 fetchRemote = (Function2) rememberedRemote;
            int remoteDirty = keyedDirty | 6;
            MutableState remoteState = ResultChecksKt.produceState(null, remoteKey, fetchRemote, composer, remoteDirty);
            MutableState trailerKey = DetailsScreenPieces.rememberTrailerKey(lookupResult(remoteState), composer);
            Object rememberedMessage = composer.rememberedValue();
            if (rememberedMessage == empty) {
                rememberedMessage = MathUtil.mutableStateOf(null);
                composer.updateRememberedValue(rememberedMessage);
            }
            MutableState message = (MutableState) rememberedMessage;
            String messageValue = (String) message.getValue();
            Object rememberedClear = composer.rememberedValue();
            if (rememberedClear == empty) {
                rememberedClear = new DelayedReset(message, null, (byte) 3);
                composer.updateRememberedValue(rememberedClear);
            }
            Activities.launchedEffect((Function2) rememberedClear, composer, messageValue);
            String overview;
            // Overview order: provider details, then the local row, then the remote lookup.
            if (details == null || (overview = details.overview) == null) {
                if (localOverview == null) {
                    MovieDetails remote = lookupResult(remoteState);
                    if (remote != null) {
                        overview = remote.overview();
                    } else {
                        overview = null;
                    }
                } else {
                    overview = localOverview;
                }
            }
            Double rating;
            if (details == null || (rating = details.rating) == null) {
                rating = series.rating;
            }
            String knownOverview;
            // knownOverview leaves out the remote result so enriched can tell whether the remote
            // lookup supplied the overview.
            if (details == null || (knownOverview = details.overview) == null) {
                knownOverview = localOverview;
            }
            boolean enriched;
            // enriched is true when the remote lookup fills a gap: an overview neither details nor
            // the row has, a vote average when no rating exists, or any credits. Example: row
            // overview present, rating null and remote voteAverage 7.9 gives true.
            enrichedCheck: {
                if (knownOverview == null) {
                    MovieDetails remote = lookupResult(remoteState);
                    if ((remote != null ? remote.overview() : null) != null) {
                        enriched = true;
                        break enrichedCheck;
                    }
                }
                if (rating == null) {
                    MovieDetails remote = lookupResult(remoteState);
                    if ((remote != null ? remote.voteAverage() : null) != null) {
                        enriched = true;
                        break enrichedCheck;
                    }
                }
                MovieDetails remote = lookupResult(remoteState);
                if (remote == null || ((ArrayList) remote.credits()).isEmpty()) {
                    enriched = false;
                } else {
                    enriched = true;
                }
            }
            MovieDetails remoteForSimilar = lookupResult(remoteState);
            Long externalId;
            if (remoteForSimilar != null) {
                externalId = remoteForSimilar.externalId();
            } else {
                externalId = null;
            }
            boolean similarInvalid = idBits == 4 | (composer.changed(remoteState) | composer.changedInstance(appState));
            Object rememberedSimilar = composer.rememberedValue();
            if (similarInvalid || rememberedSimilar == empty) {
                SeriesFetch fetch = new SeriesFetch(remoteState, appState, seriesId, null);
                composer.updateRememberedValue(fetch);
                rememberedSimilar = fetch;
            }
            // Similar titles are keyed on the remote externalId, so they load only after the
            // lookup produces a result; until then the list is empty.
            State similarState = ResultChecksKt.produceState(emptyList, externalId, (Function2) rememberedSimilar, composer, 6);
            Long categoryKey = seriesId;
            String categoryId = series.categoryId;
            boolean categoryInvalid = composer.changedInstance(series) | composer.changedInstance(repository) | idBits == 4;
            Object rememberedCategory = composer.rememberedValue();
            if (categoryInvalid || rememberedCategory == empty) {
                CategoryFetch fetch = new CategoryFetch((byte) 0, seriesId, null, repository, series);
                composer.updateRememberedValue(fetch);
                rememberedCategory = fetch;
            }
            // Category neighbours keyed on seriesId and the row's categoryId, starting from the
            // shared empty list.
            State categoryState = ResultChecksKt.produceState2(emptyList, categoryKey, categoryId, (Function2) rememberedCategory, composer, remoteDirty);
            // Similar titles count only when there are at least three; with fewer the shelf falls
            // back to the category list.
            MutableState hasSimilar = MathUtil.rememberUpdatedState(((List) similarState.getValue()).size() >= 3, composer);
            Object[] tabKeys = {seriesId};
            Object rememberedTabInit = composer.rememberedValue();
            if (rememberedTabInit == empty) {
                rememberedTabInit = new StateSupplier((byte) 14);
                composer.updateRememberedValue(rememberedTabInit);
            }
            MutableState selectedTab = (MutableState) CursorUtil.rememberSaveable(tabKeys, (Function0) rememberedTabInit, composer, 48);
            Long tabKey = seriesId;
            boolean tabInvalid = composer.changed(selectedTab) | composer.changed(hasSimilar);
            Object rememberedTabEffect = composer.rememberedValue();
            if (tabInvalid || rememberedTabEffect == empty) {
                rememberedTabEffect = new LoaderJob(selectedTab, hasSimilar, null, (byte) 1);
                composer.updateRememberedValue(rememberedTabEffect);
            }
            Activities.launchedEffect((Function2) rememberedTabEffect, composer, tabKey);
            Integer storedTab = (Integer) selectedTab.getValue();
            List shelfItems;
            String shelfTitle;
            // Example: no stored tab with five similar titles picks "More like this"; a stored 0
            // with two similar titles still shows "More in this category", because hasSimilar is
            // checked again.
            if ((storedTab != null ? storedTab.intValue() : ((Boolean) hasSimilar.getValue()).booleanValue() ? 0 : 1) == 0
                    && (Boolean) hasSimilar.getValue()) {
                shelfItems = (List) similarState.getValue();
                shelfTitle = "More like this";
            } else {
                shelfItems = (List) categoryState.getValue();
                shelfTitle = "More in this category";
            }
            // The shelf title and items travel together as one Pair into the episode list builder.
            Pair shelf = CursorUtil.titled(shelfTitle, shelfItems);
            Modifier base = Modifier.Companion;
            Modifier fillSize = ModifierFactory.fillMaxSize(base);
            boolean listFocusChanged = composer.changed(listFocused);
            Object rememberedFocusHandler = composer.rememberedValue();
            if (listFocusChanged || rememberedFocusHandler == empty) {
                rememberedFocusHandler = new FocusChangeHandler(listFocused, (byte) 1);
                composer.updateRememberedValue(rememberedFocusHandler);
            }
            // Focus changes on the root Box go to FocusChangeHandler together with listFocused.
            Modifier rootModifier = Container.onFocusChanged(fillSize, (Function1) rememberedFocusHandler);
            MeasurePolicy boxPolicy = BoxLayoutFactory.rememberBoxMeasurePolicy(ComposeKeys.topStart, false);
            int keyHash = Long.hashCode(ScopeUpdates.currentKeyHash(composer));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = CoroutineUtilsKt.materializeModifier(composer, rootModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdates.set(setMeasurePolicy, composer, boxPolicy);
            ComposerUpdates.set(setLocalMap, composer, localMap);
            StringBuilderUtil.setKeyHash(keyHash, composer, setKeyHash, composer);
            ComposerUpdates.set(setModifier, composer, boxModifier);
            String backdrop;
            // Artwork fallback: provider backdrop, then the row's backdrop, then the poster.
            if (details == null || (backdrop = details.backdropUrl) == null) {
                backdrop = series.backdropUrl;
                if (backdrop == null) {
                    backdrop = poster;
                }
            }
            ArtworkCard(backdrop, title, composer, 0);
            float edge;
            // Start and end use AppTheme.screenPadding, the top is 40dp.
            Modifier contentModifier = CoroutineUtilsKt.padding(ModifierFactory.fillMaxSize(base), edge = AppTheme.screenPadding, 40.0f, edge, 0.0f, 8);
            MeasurePolicy rowPolicy = PainterFactory.rowMeasurePolicy(Alignment2.START, ComposeKeys.top, composer, 0);
            int rowKeyHash = Long.hashCode(ScopeUpdates.currentKeyHash(composer));
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = CoroutineUtilsKt.materializeModifier(composer, contentModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdates.set(setMeasurePolicy, composer, rowPolicy);
            ComposerUpdates.set(setLocalMap, composer, rowLocalMap);
            StringBuilderUtil.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
            ComposerUpdates.set(setModifier, composer, rowModifier);
            // Info column: 360dp wide, full height, with 16dp of bottom padding.
            Modifier infoModifier = CoroutineUtilsKt.padding(ModifierFactory.fillMaxHeight(ModifierFactory.width(base, 360.0f), 1.0f), 0.0f, 0.0f, 0.0f, 16.0f, 7);
            ColumnMeasurePolicy infoPolicy = StyleDefaults.columnMeasurePolicy(top, start, composer, 0);
            int infoKeyHash = Long.hashCode(ScopeUpdates.currentKeyHash(composer));
            CompositionLocalMap infoLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier infoNodeModifier = CoroutineUtilsKt.materializeModifier(composer, infoModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdates.set(setMeasurePolicy, composer, infoPolicy);
            ComposerUpdates.set(setLocalMap, composer, infoLocalMap);
            StringBuilderUtil.setKeyHash(infoKeyHash, composer, setKeyHash, composer);
            ComposerUpdates.set(setModifier, composer, infoNodeModifier);
            TextStyle labelStyle = TextColors.label;
            // Flag 6 marks the literal label as static, so it is not compared again.
            TextComposable.Text("SERIES", null, Theme.primaryColor(), 0L, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 6, 0, 65530);
            Spacer.space(composer, ModifierFactory.height(base, 6.0f));
            // The title uses the headline style copied with sp(34) and sp(36) values.
            TextComposable.Text(series.title, null, 0L, 0L, 0L, null, 0L, 2, false, 3, 0, null,
                    TextStyles.copyOf(TextColors.headline, 0L, ResultChecksKt.sp(34), null, null, 0L, null, null, ResultChecksKt.sp(36), null, 16646141), composer, 0, 3120,
                    55294);
            Spacer.space(composer, ModifierFactory.height(base, 10.0f));
            String releaseDate;
            if (details == null || (releaseDate = details.releaseDate) == null) {
                releaseDate = series.year;
            }
            String yearText;
            if (releaseDate != null) {
                // The year is the first four characters; example: "2014-09-22" gives "2014".
                // Without any date the remote releaseYear is used.
                yearText = StringUtils2.take(4, releaseDate);
            } else {
                MovieDetails remote = lookupResult(remoteState);
                if (remote != null) {
                    Integer year = remote.releaseYear();
                    if (year != null) {
                        yearText = String.valueOf(year.intValue());
                    } else {
                        yearText = null;
                    }
                } else {
                    yearText = null;
                }
            }
            // Example: seasons [1] give "1 season", [1, 2, 3] give joinInt(3, " seasons"), and no
            // seasons give null.
            String seasonText = !seasons.isEmpty() ? seasons.size() == 1 ? "1 season" : StringBuilderUtil.joinInt(seasons.size(), " seasons") : null;
            String genres;
            // Genres: provider details, then the row, then the first two remote genres joined with
            // ", "; a blank join becomes null.
            if (details == null || (genres = details.genre) == null) {
                genres = series.genre;
                if (genres == null) {
                    MovieDetails remote = lookupResult(remoteState);
                    if (remote != null) {
                        genres = ListUtil.joinToString(ListUtil.take(remote.genres(), 2), ", ", null, null, null, 62);
                        if (StringUtils2.isBlank(genres)) {
                            genres = null;
                        }
                    } else {
                        genres = null;
                    }
                }
            }
            // Only here does the rating fall back to the remote vote average, after enriched was
            // computed from the unmerged value.
            if (rating == null) {
                MovieDetails remote = lookupResult(remoteState);
                if (remote != null) {
                    rating = remote.voteAverage();
                } else {
                    rating = null;
                }
            }
            // Nulls are allowed in this list because MetadataLine drops null and blank parts, and
            // formatRating(null) gives null.
            List metadata = Errors2.listOf(new String[]{yearText, seasonText, genres, formatRating(rating)});
            ContentKind kind = ((Padding3) kindState.getValue()).kind;
            // A kind is passed only when kindState holds one and its entries are non-empty.
            MetadataLine(metadata, enriched, kind == null || ((Padding3) kindState.getValue()).entries.isEmpty() ? null : kind, composer, 0);
            Spacer.space(composer, ModifierFactory.height(base, 10.0f));
            ScopeUpdates.Surface(new FloatFlagModifierElement(1.0f, false), null, Composable.lambda(1647641151, new OverviewText(remoteState, overview, (byte) 1), composer), composer, 3072, 6);
            Spacer.space(composer, ModifierFactory.height(base, 16.0f));
            // A second remembered resumePoint in its own slot, recomputed on the same inputs as
            // the one used for the season choice.
            List progressForResume = progressEntries(progressState);
            boolean episodesChangedAgain = composer.changed(episodes);
            boolean resumeChanged = composer.changed(progressForResume) | episodesChangedAgain;
            Object rememberedResumeAgain = composer.rememberedValue();
            if (resumeChanged || rememberedResumeAgain == empty) {
                rememberedResumeAgain = resumePoint(episodes, progressEntries(progressState));
                composer.updateRememberedValue(rememberedResumeAgain);
            }
            SeriesStart resume = (SeriesStart) rememberedResumeAgain;
            EpisodeInfo resumeEpisode;
            Long resumeId;
            if (resume != null && (resumeEpisode = resume.episode) != null) {
                resumeId = resumeEpisode.id;
            } else {
                resumeId = null;
            }
            EpisodeInfo resumeImageEpisode;
            String resumeImage;
            if (resume != null && (resumeImageEpisode = resume.episode) != null) {
                resumeImage = resumeImageEpisode.containerExtension;
            } else {
                resumeImage = null;
            }
            // The "episode" backdrop follows the resume episode, with both id and image null when
            // there is no resume point.
            CursorUtil.setBackdrop("episode", resumeId, resumeImage, composer, 6);
            if (resume != null) {
                composer.startReplaceGroup(1746274830);
                String resumeLabel = resume.label();
                // Initial focus goes to the resume button only while the episode list does not
                // hold focus.
                Modifier resumeModifier = AppTheme.requestInitialFocus(base, !(Boolean) listFocused.getValue(), composer);
                boolean resumeActionInvalid = composer.changedInstance(episodes) | composer.changedInstance(resume) | composer.changedInstance(navigator) | composer.changedInstance(playables);
                Object rememberedResumeAction = composer.rememberedValue();
                if (resumeActionInvalid || rememberedResumeAction == empty) {
                    rememberedResumeAction = new ScrollToItemAction(episodes, navigator, playables, resume);
                    composer.updateRememberedValue(rememberedResumeAction);
                }
                AppTheme.ActionButton(resumeLabel, (Function0) rememberedResumeAction, resumeModifier, 2131165299, false, 0, composer, 0, 48);
                // A 200dp progress bar appears only when resume carries a fraction, which
                // resumePoint sets only for a partly watched episode with a positive duration.
                Number progress = resume.progress;
                if (progress == null) {
                    composer.startReplaceGroup(1746784934);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1746784935);
                    float fraction = progress.floatValue();
                    Spacer.space(composer, ModifierFactory.height(base, 6.0f));
                    AppTheme.ProgressBar(fraction, 0.0f, 48, 4, composer, ModifierFactory.width(base, 200.0f));
                    composer.endReplaceGroup();
                }
                Spacer.space(composer, ModifierFactory.height(base, 8.0f));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1746992697);
                composer.endReplaceGroup();
            }
            // The actions lambda receives the series row, the resume point, the coroutine scope,
            // the repository, the id and listFocused, and is drawn inside SeriesActionRow.
            ComposableLambda actions = Composable.lambda(1745490303, new FavouriteButtonContent(series, resume, coroutineScope, repository, seriesId, listFocused), composer);
            // Action chips lay out in a FlowRow shifted 4dp left, with 9dp and 8dp spacing;
            // SeriesActionRow also receives the trailer key, the message holder, kindState and the
            // navigator.
            Alignment2.FlowRow(CoroutineUtilsKt.paddingSymmetric(ScopeUpdates.offset(base, -4.0f, 0.0f, 2), 4.0f, 3.0f), new SpacedArrangement(9.0f, new Shape0((byte) 3)),
                    new SpacedArrangement(8.0f, new Shape0((byte) 3)), null, 0, 0,
                    Composable.lambda(-422443570, new SeriesActionRow(actions, trailerKey, message, kindState, navigator), composer), composer, 1573302, 56);
            // With a trailer key present a caption follows; withHeightSpacer opens the replace
            // group that the endReplaceGroup below closes, after a 6dp spacer.
            if ((String) trailerKey.getValue() != null) {
                StringBuilderUtil.withHeightSpacer(composer, 1748657738, base, 6.0f, composer);
                TextStyle captionStyle = TextColors.caption;
                TextComposable.Text("The trailer plays in the YouTube app on this TV. Back brings you here.", null, Theme.secondaryTextColor(), 0L, 0L,
                        null, 0L, 2, false, 2, 0, null, captionStyle, composer, 6, 3120, 55290);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1748856665);
                composer.endReplaceGroup();
            }
            String shownMessage = (String) message.getValue();
            if (shownMessage == null) {
                composer.startReplaceGroup(1748887075);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1748887076);
                Errors2.ErrorBanner(shownMessage, composer, 0);
                composer.endReplaceGroup();
            }
            // The download block appears only when the selected season has episodes.
            if (!seasonEpisodes.isEmpty()) {
                StringBuilderUtil.withHeightSpacer(composer, 1748972822, base, 8.0f, composer);
                String downloadLabel;
                if (seasons.size() > 1) {
                    // Example: seasons [1, 2] with season 2 give "Download season 2"; a
                    // single-season series gets "Download all episodes". DownloadSeasonAction
                    // receives all playables plus the season.
                    downloadLabel = "Download season " + season;
                } else {
                    downloadLabel = "Download all episodes";
                }
                boolean downloadInvalid = composer.changedInstance(playables) | composer.changed(season) | composer.changed(downloadHandler);
                Object rememberedDownload = composer.rememberedValue();
                if (downloadInvalid || rememberedDownload == empty) {
                    rememberedDownload = new DownloadSeasonAction(playables, downloadHandler, season, (byte) 5);
                    composer.updateRememberedValue(rememberedDownload);
                }
                AppTheme.ActionButton(downloadLabel, (Function0) rememberedDownload, null, 2131165283, false, 0, composer, 0, 52);
                Spacer.space(composer, ModifierFactory.height(base, 6.0f));
                TextStyle captionStyle = TextColors.caption;
                TextComposable.Text("Hold OK on an episode to download just that one.", null, Theme.colors().hintText, 0L, 0L, null, 0L, 0, false,
                        0, 0, null, captionStyle, composer, 6, 0, 65530);
                // Gathers this season's downloads, keeps the FAILED ones, and shows the most
                // recently updated; ties keep the earlier item, and with no failure
                // DownloadErrorText receives null.
                ArrayList seasonDownloads = new ArrayList<>();
                Iterator iterator = seasonEpisodes.iterator();
                while (iterator.hasNext()) {
                    DownloadItem download = (DownloadItem) downloadsByEpisode.get(((EpisodeInfo) iterator.next()).id);
                    if (download != null) {
                        seasonDownloads.add(download);
                    }
                }
                ArrayList failedDownloads = new ArrayList<>();
                int size = seasonDownloads.size();
                int index = 0;
                while (index < size) {
                    Object item = seasonDownloads.get(index);
                    index++;
                    if (((DownloadItem) item).state == DownloadStatus.FAILED) {
                        failedDownloads.add(item);
                    }
                }
                Iterator failedIterator = failedDownloads.iterator();
                Object latestFailed;
                if (!failedIterator.hasNext()) {
                    latestFailed = null;
                } else {
                    latestFailed = failedIterator.next();
                    if (failedIterator.hasNext()) {
                        long latestTime = ((DownloadItem) latestFailed).updatedAt;
                        do {
                            Object candidate = failedIterator.next();
                            long candidateTime = ((DownloadItem) candidate).updatedAt;
                            if (latestTime < candidateTime) {
                                latestFailed = candidate;
                                latestTime = candidateTime;
                            }
                        } while (failedIterator.hasNext());
                    }
                }
                MediaDownloadUi.DownloadErrorText((DownloadItem) latestFailed, null, 0, composer, 0, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1749744505);
                composer.endReplaceGroup();
            }
            composer.endNode();
            Spacer.space(composer, ModifierFactory.width(base, 28.0f));
            FloatFlagModifierElement listWeight = new FloatFlagModifierElement(1.0f, true);
            ColumnMeasurePolicy listPolicy = StyleDefaults.columnMeasurePolicy(top, start, composer, 0);
            int listKeyHash = Long.hashCode(ScopeUpdates.currentKeyHash(composer));
            CompositionLocalMap listLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier listModifier = CoroutineUtilsKt.materializeModifier(composer, listWeight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdates.set(setMeasurePolicy, composer, listPolicy);
            ComposerUpdates.set(setLocalMap, composer, listLocalMap);
            StringBuilderUtil.setKeyHash(listKeyHash, composer, setKeyHash, composer);
            ComposerUpdates.set(setModifier, composer, listModifier);
            // Still pending: loading text. Loaded or failed with no episodes: an error line plus
            // Try again. Otherwise: season tabs and the episode list.
            if ((ResultState) detailsState.getValue() instanceof ResultPending) {
                composer.startReplaceGroup(-1380729542);
                TextStyle bodyStyle = TextColors.body;
                TextComposable.Text("Loading episodes\u2026", null, Theme.secondaryTextColor(), 0L, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 6, 0,
                        65530);
                composer.endReplaceGroup();
            } else if (episodes.isEmpty()) {
                composer.startReplaceGroup(-1380599962);
                TextStyle bodyStyle = TextColors.body;
                TextComposable.Text("Couldn't load the episode list from your provider.", null, Theme.secondaryTextColor(), 0L, 0L, null, 0L, 0, false,
                        0, 0, null, bodyStyle, composer, 6, 0, 65530);
                Spacer.space(composer, ModifierFactory.height(base, 10.0f));
                boolean retryInvalid = composer.changed(listFocused) | composer.changed(reloadCount);
                Object rememberedRetry = composer.rememberedValue();
                if (retryInvalid || rememberedRetry == empty) {
                    // RetryAction receives listFocused and reloadCount; reloadCount is a key of
                    // the details producer, so changing it starts a new fetch.
                    rememberedRetry = new RetryAction(listFocused, reloadCount, (byte) 8);
                    composer.updateRememberedValue(rememberedRetry);
                }
                AppTheme.ActionButton("Try again", (Function0) rememberedRetry, null, null, false, 0, composer, 6, 60);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1379937399);
                // Season tabs appear only for more than one season; SeasonTabs receives the
                // seasons, the effective season and the saved selection holder.
                if (seasons.size() > 1) {
                    composer.startReplaceGroup(-1379959099);
                    SpacedArrangement tabSpacing = new SpacedArrangement(7.0f, new Shape0((byte) 3));
                    Padding tabPadding = new Padding(4.0f, 4.0f, 4.0f, 4.0f);
                    boolean tabsInvalid = composer.changedInstance(seasons) | composer.changed(season) | composer.changed(selectedSeasonState);
                    Object rememberedTabs = composer.rememberedValue();
                    if (tabsInvalid || rememberedTabs == empty) {
                        rememberedTabs = new SeasonTabs(seasons, season, selectedSeasonState, (byte) 2);
                        composer.updateRememberedValue(rememberedTabs);
                    }
                    Container.horizontalList(null, null, tabPadding, tabSpacing, null, null, false, null, (Function1) rememberedTabs, composer, 24576, 491);
                    Spacer.space(composer, ModifierFactory.height(base, 8.0f));
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1379500702);
                    composer.endReplaceGroup();
                }
                if (latestProgress != null && CoroutineUtilsKt.areEqual(latestProgress.season, season)) {}
                SpacedArrangement episodeSpacing = new SpacedArrangement(6.0f, new Shape0((byte) 3));
                // 4dp on three sides and 27dp on the fourth, with 6dp between rows.
                Padding episodePadding = new Padding(4.0f, 4.0f, 4.0f, 27.0f);
                // The list builder is rebuilt when any of its nine inputs changes, compared by
                // instance except downloadHandler.
                boolean gridInvalid = composer.changedInstance(seasonEpisodes) | composer.changedInstance(progressByEpisode) | composer.changedInstance(downloadsByEpisode) | composer.changedInstance(episodes) | composer.changedInstance(navigator) | composer.changedInstance(playables) | composer.changed(downloadHandler)
                        | composer.changedInstance(appState) | composer.changedInstance(shelf);
                Object rememberedGrid = composer.rememberedValue();
                if (gridInvalid || rememberedGrid == empty) {
                    rememberedGrid = new EpisodeGrid(seasonEpisodes, shelf, progressByEpisode, downloadsByEpisode, episodes, navigator, playables, downloadHandler, appState);
                    composer.updateRememberedValue(rememberedGrid);
                }
                Container.verticalList(null, null, episodePadding, episodeSpacing, null, null, false, null, (Function1) rememberedGrid, composer, 24576, 491);
                composer.endReplaceGroup();
            }
            // Closes the list column, the content row and the root Box, in that order.
            composer.endNode();
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        restartScope = composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        callback = new SeriesScreenCallback(seriesId, changed, (byte) 1);
        restartScope.updateScope(callback);
    }

    /**
     * Reads the progress holder's value as a List; SeriesScreen calls this each time it needs the
     * current entries rather than caching one read.
     */
    public static final List progressEntries(MutableState state) {
        return (List) state.getValue();
    }

    /**
     * Reads the remote lookup holder as MovieDetails; null until the lookup produces a value.
     */
    public static final MovieDetails lookupResult(MutableState state) {
        return (MovieDetails) state.getValue();
    }

    /**
     * Shows a "Trailer" action button whose click runs TrailerClick, built from the current
     * Context, trailerUrl and onClose.
     */
    public static final void TrailerButton(String trailerUrl, Function0 onClose, Composer composer, int changed) {
        composer.startRestartGroup(1973435773);
        int dirty = (composer.changed(trailerUrl) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Context context = (Context) composer.consume(ContextHolder.localContext);
            // The click handler is rebuilt for a different Context instance or when trailerUrl's
            // bits say changed ((dirty & 0xe) == 4).
            boolean invalid = composer.changedInstance(context) | (dirty & 0xe) == 4;
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == EmptySlot.EMPTY) {
                remembered = new TrailerClick(context, trailerUrl, onClose, (byte) 2);
                composer.updateRememberedValue(remembered);
            }
            AppTheme.ActionButton("Trailer", (Function0) remembered, null, 2131165310, false, 0, composer, 6, 52);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new TrailerCallback((byte) 8, changed, trailerUrl, onClose));
        }
    }

    /* Second names other screens call these by: TabChip = PlayButton (same six values), MetaRow = MetadataLine,
       formatRuntime = formatDuration (seconds), findResumeEpisode = resumePoint. */
    public static final void TabChip(int changed, Function0 onClick, Composer composer, Modifier modifier, String label, boolean selected) {
        PlayButton(changed, onClick, composer, modifier, label, selected);
    }

    public static final void MetaRow(List parts, boolean enriched, ContentKind contentKind, Composer composer, int changed) {
        MetadataLine(parts, enriched, contentKind, composer, changed);
    }

    public static final String formatRuntime(long seconds) {
        return formatDuration(seconds);
    }

    public static final SeriesStart findResumeEpisode(List episodes, List progress) {
        return resumePoint(episodes, progress);
    }

    /**
     * Formats with Locale.ROOT so the decimal separator is always a dot; example: 7.46 gives "★
     * 7.5", and null gives null.
     */
    public static final String formatRating(Double rating) {
        if (rating != null) {
            Object[] args = new Object[1];
            double value = rating.doubleValue();
            Locale locale = Locale.ROOT;
            args[0] = value;
            return String.format(locale, "\u2605 %.1f", Arrays.copyOf(args, 1));
        }
        return null;
    }

    /** Started and not yet watched to the end: the film's progress bar shows (MovieDetailsContent). */
    public static final boolean isDownloading(EpisodeProgressInfo progress) {
        // Started is judged by positionMs > 0, while finished is judged by isWatched from position
        // and duration.
        return progress != null && progress.positionMs > 0L && !isWatched(progress);
    }

    /** A film started and not yet watched to the end: Resume and Start over show (ResumePlaybackSection). */
    public static final boolean hasProgress(HistoryEntry progress) {
        return progress != null && progress.positionMs > 0L && !Activities2.reachedEnd(progress.position, progress.duration);
    }

    /**
     * Watched means a non-null entry whose position has reached its duration as judged by
     * Activities2.reachedEnd; null gives false.
     */
    public static final boolean isWatched(EpisodeProgressInfo progress) {
        if (progress == null || !Activities2.reachedEnd(progress.position, progress.duration)) {
            return false;
        }
        return true;
    }

    /**
     * Whole hours and the remaining whole minutes; leftover seconds are dropped. Example: 3725
     * gives "1 h 2 min", while 600 passes 10 to joinLong with " min".
     */
    public static final String formatDuration(long seconds) {
        long hours = seconds / 3600;
        long mins = (seconds % 3600) / 60;
        if (hours > 0) {
            return hours + " h " + mins + " min";
        }
        return StringBuilderUtil.joinLong(mins, " min");
    }

    // Resumes the most recently watched episode; a finished one moves on to the next episode.
    public static final SeriesStart resumePoint(List episodes, List progress) {
        // No episodes means no start point at all.
        boolean noEpisodes = episodes.isEmpty();
        Float noFraction = null;
        if (noEpisodes) {
            return null;
        }
        ArrayList watched = new ArrayList<>();
        // Keeps only progress entries whose episodeId matches an episode in the list; entries for
        // any other id are ignored.
        Iterator iterator = progress.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            EpisodeProgressInfo entry = (EpisodeProgressInfo) next;
            if (episodes.isEmpty()) {
                continue;
            }
            Iterator episodeIterator = episodes.iterator();
            while (episodeIterator.hasNext()) {
                if (((EpisodeInfo) episodeIterator.next()).id == entry.episodeId) {
                    watched.add(next);
                    break;
                }
            }
        }
        Iterator watchedIterator = watched.iterator();
        Object latest;
        if (!watchedIterator.hasNext()) {
            latest = null;
        } else {
            // The most recently updated matching entry; on equal updatedAt the earlier one stays.
            latest = watchedIterator.next();
            if (watchedIterator.hasNext()) {
                long latestTime = ((EpisodeProgressInfo) latest).updatedAt;
                do {
                    Object candidate = watchedIterator.next();
                    long candidateTime = ((EpisodeProgressInfo) candidate).updatedAt;
                    if (latestTime < candidateTime) {
                        latest = candidate;
                        latestTime = candidateTime;
                    }
                } while (watchedIterator.hasNext());
            }
        }
        EpisodeProgressInfo last = (EpisodeProgressInfo) latest;
        if (last == null) {
            // Nothing watched yet: start the first episode in list order, not resuming, with no
            // fraction.
            return new SeriesStart((EpisodeInfo) ListUtil.first(episodes), false, null);
        }
        long duration = last.duration;
        long position = last.position;
        // Index of that episode in the list; it is always found, because only entries matching an
        // episode reach this point.
        Iterator indexIterator = episodes.iterator();
        int index = 0;
        while (true) {
            if (!indexIterator.hasNext()) {
                index = -1;
                break;
            }
            if (((EpisodeInfo) indexIterator.next()).id == last.episodeId) {
                break;
            }
            index++;
        }
        boolean completed = Activities2.isCompleted(position, duration);
        // Partly watched beyond 30000: resume the same episode with fraction position / duration,
        // or no fraction when duration is 0. Example: position 45000 of duration 90000 gives 0.5.
        if (!completed && position > 30000L) {
            return new SeriesStart((EpisodeInfo) episodes.get(index), true, duration > 0L ? Float.valueOf((float) position / duration) : noFraction);
        }
        if (!completed) {
            // Not completed and at most 30000 in: the same episode starts again without being
            // marked as resuming.
            return new SeriesStart((EpisodeInfo) episodes.get(index), false, null);
        }
        EpisodeInfo nextEpisode;
        // Completed: the next episode in list order; after the last one it wraps to the first
        // episode.
        return new SeriesStart((nextEpisode = (EpisodeInfo) ListUtil.getOrNull(index + 1, episodes)) == null ? (EpisodeInfo) ListUtil.first(episodes) : nextEpisode, false, null);
    }

    /**
     * Example: seasons [1, 2, 3], requested 5 and a resume episode in season 2 give 2; requested 3
     * gives 3; no request and no resume give 1; an empty list gives null.
     */
    public static final Integer selectedSeason(List list, Integer requested, SeriesStart resume) {
        Integer integer = null;
        if (requested != null) {
            if (!list.contains(requested.intValue())) {
                requested = null;
            }
            if (requested != null) {
                return requested;
            }
        }
        if (resume != null) {
            EpisodeInfo episode = resume.episode;
            if (episode != null) {
                Integer episodeSeason = episode.season;
                if (list.contains(episodeSeason.intValue())) {
                    integer = episodeSeason;
                }
            }
        }
        if (integer == null) {
            return (Integer) ListUtil.firstOrNull(list);
        }
        return integer;
    }

    /**
     * Builds the playback entry for one episode: kind "episode", its id, the show title, a
     * subtitle from joinSeasonEpisode with "Season " and " · Episode " plus " · " and the title
     * when one exists, then containerExtension, str2, the series id j, season and episode number.
     */
    public static final Episode toPlayable(EpisodeInfo episodeRef, long j, String showTitle, String str2) {
        long j2 = episodeRef.id;
        int i = episodeRef.season;
        int i2 = episodeRef.episodeNum;
        String str3 = episodeRef.title;
        return new Episode("episode", j2, showTitle, StringBuilderUtil.joinSeasonEpisode(i, i2, "Season ", " \u00b7 Episode ", str3 != null ? " \u00b7 ".concat(str3) : ""), episodeRef.containerExtension, str2, Long.valueOf(j), Integer.valueOf(i), Integer.valueOf(i2), null, null, 1536);
    }
}
