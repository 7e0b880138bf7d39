package unnamed;

import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.foundation.lazy.grid.GridCells;
import kotlin.Pair;import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontFamily;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.SystemClock;
import android.view.accessibility.AccessibilityEvent;
import java.io.IOException;
import java.io.StringReader;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.text.BreakIterator;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;
import static unnamed.AppHelpers.*;
import static unnamed.SignInScreens.*;

/**
 * The search screen (AppHelpers.SearchScreen), moved verbatim out of AppHelpers; MainActivity shows it
 * for SearchRoute (the home top bars' Search buttons).
 */
public final class SearchScreens {

    /**
     * Every rememberedValue/updateRememberedValue pair reads a slot by position. Adding, removing
     * or reordering one, or making it conditional, shifts every slot after it.
     */
    public static final void SearchScreen(Composer composer, int changed) {
        composer.startRestartGroup(106393455);
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            DownloadsNavigator searchNavigator = (DownloadsNavigator) composer.consume(AppTheme.localNavigator);
            SearchRepository searchRepository = AppTheme.appState(composer).searchRepository;
            FocusManager focusController = (FocusManager) composer.consume(ThemeHolder.focusManagerLocal);
            DownloadManager2 focusTracker = AppTheme.rememberFocusTarget(composer, 1);
            Object obj = composer.rememberedValue();
            Object empty = ScreenDefaults.EMPTY;
            if (obj == empty) {
                obj = Assertions.rememberScope(composer);
                composer.updateRememberedValue(obj);
            }
            CoroutineScope coroutineScope = (CoroutineScope) obj;
            MutableState gridState = SearchParts.rememberGridState(0, 1, 0L, composer);
            Object[] noInputs = new Object[0];
            Object queryInit = composer.rememberedValue();
            if (queryInit == empty) {
                queryInit = new StateDefaults((byte) 20);
                composer.updateRememberedValue(queryInit);
            }
            MutableState query = (MutableState) RememberSaveableKt.rememberSaveable(noInputs, (Function0) queryInit, composer, 48);

            Object resultsValue = composer.rememberedValue();
            if (resultsValue == empty) {
                resultsValue = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(resultsValue);
            }
            MutableState results = (MutableState) resultsValue;
            Object activeValue = composer.rememberedValue();
            if (activeValue == empty) {
                // On first composition only, the query counts as active when its trimmed text has
                // at least 2 characters.
                activeValue = StateFactory.mutableStateOf(JsonUtils.trim((String) query.getValue()).toString().length() >= 2);
                composer.updateRememberedValue(activeValue);
            }
            MutableState queryActive = (MutableState) activeValue;
            String currentQuery = (String) query.getValue();
            boolean taskChanged = composer.changed(query) | composer.changedInstance(searchRepository) | composer.changed(focusTracker);
            Object searchTask = composer.rememberedValue();
            // Rebuilt when query, repository or focus tracker change. currentQuery is passed as
            // the effect key, so each edit restarts it.
            if (taskChanged || searchTask == empty) {
                searchTask = new SearchTask(focusTracker, query, results, queryActive, searchRepository, null);
                composer.updateRememberedValue(searchTask);
            }
            Assertions.launchedEffect((Function2) searchTask, composer, currentQuery);
            boolean queryChanged = composer.changed(query);
            Object speechResult = composer.rememberedValue();
            if (queryChanged || speechResult == empty) {
                speechResult = new Tracker(query, (byte) 22);
                composer.updateRememberedValue(speechResult);
            }
            // A null launcher removes the Speak button and the hint that mentions it.
            Function0 speechLauncher = MediaDownloadUi.rememberSpeechInput((Function1) speechResult, composer);
            Modifier fillMaxSize = Sizing.fillMaxSize;

            ColumnMeasurePolicy columnMeasurePolicy = StyleDefaults.columnMeasurePolicy(Arrangements.top, StatusMessages.start, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = LayoutUtils.materializeModifier(composer, fillMaxSize);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = StatusMessages.setMeasurePolicy;
            ComposerUpdates.set(setMeasurePolicy, composer, columnMeasurePolicy);
            NodeSetter setLocals = StatusMessages.setLocals;
            ComposerUpdates.set(setLocals, composer, currentLocals);
            Integer keyHash = compositeKeyHash;
            NodeSetter setKeyHash = StatusMessages.setCompositeKeyHash;
            ComposerUpdates.set(setKeyHash, composer, keyHash);
            ComposerUpdates.finishKeyHash(composer);
            NodeSetter setModifier = StatusMessages.setModifier;
            ComposerUpdates.set(setModifier, composer, columnModifier);
            AppTheme.screenHeader("Search", null, false, null, composer, 54, 12);
            float screenPadding = AppTheme.screenPadding;
            Modifier.Companion palette = Modifier.Companion;
            Modifier rowPadding = LayoutUtils.paddingHVWithDefaults(palette, screenPadding, 0.0F, 2);
            Alignment.Vertical centerVertically = StatusMessages.centerVertically;
            RowMeasurePolicy rowMeasurePolicy = RowLayout.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
            int compositeKeyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentLocals2 = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = LayoutUtils.materializeModifier(composer, rowPadding);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdates.set(setMeasurePolicy, composer, rowMeasurePolicy);
            ComposerUpdates.set(setLocals, composer, currentLocals2);
            Strings.updateCompositeKeyHash(compositeKeyHash2, composer, setKeyHash, composer);
            ComposerUpdates.set(setModifier, composer, rowModifier);
            String value = (String) query.getValue();
            // Keyboard handling for a remote is used whenever touch mode is off.
            boolean tvInput = !(Boolean) composer.consume(Surfaces.touchModeLocal);
            Modifier searchBox = Sizing.width(palette, 420.0F);
            Object boxFocus = composer.rememberedValue();
            if (boxFocus == empty) {
                boxFocus = new Tracker(queryActive, (byte) 23);
                composer.updateRememberedValue(boxFocus);
            }
            Modifier boxModifier = AppTheme.trackedFocus(ComposableBridge.onFocusChanged(searchBox, (Function1) boxFocus), focusTracker, "box", true, composer, 3456, 0);
            boolean f2 = composer.changed(query);
            Object onValueChange = composer.rememberedValue();
            if (f2 || onValueChange == empty) {
                onValueChange = new Tracker(query, (byte) 24);
                composer.updateRememberedValue(onValueChange);
            }
            Function1 valueChangeHandler = (Function1) onValueChange;
            boolean z3 = composer.changedInstance(focusController);
            Object imeAction = composer.rememberedValue();
            if (z3 || imeAction == empty) {
                imeAction = new FocusAction(focusController, (byte) 28);
                composer.updateRememberedValue(imeAction);
            }
            Function0 imeHandler = (Function0) imeAction;
            State queryState = query;
            InputField(value, valueChangeHandler, "Type a channel, movie or series name", boxModifier, 0, 3, false, imeHandler, null, tvInput, null, composer, 196992, 0,
                    1360);

            if (speechLauncher != null) {
                composer.startReplaceGroup(-784068728);
                Spacers.spacer(composer, Sizing.width(palette, 10.0F));
                Object speakFocus = composer.rememberedValue();
                if (speakFocus == empty) {
                    speakFocus = new Tracker(queryActive, (byte) 25);
                    composer.updateRememberedValue(speakFocus);
                }
                AppTheme.iconButton("Speak", speechLauncher, AppTheme.trackedFocus(ComposableBridge.onFocusChanged(palette, (Function1) speakFocus), focusTracker, "speak", false, composer, 384, 4), 2131165293, false, 0, composer,
                        6, 48);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-783602643);
                composer.endReplaceGroup();
            }
            composer.endNode();

            // No results yet: a blank spacer while the query is active, otherwise the typing hint.
            // All three lists empty: "Nothing found". Otherwise the grid.
            SearchResults searchResults = (SearchResults) results.getValue();
            if (searchResults == null) {
                composer.startReplaceGroup(929674811);
                if ((Boolean) queryActive.getValue()) {
                    composer.startReplaceGroup(-1244844117);
                    Spacers.spacer(composer, fillMaxSize);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1244772166);
                    ErrorMessage(speechLauncher != null
                            ? "Press OK on the box to type, or choose Speak and say it. Results appear as you type."
                            : "Press OK on the box to type. Results appear as you type.", composer, 0);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else if (searchResults.channels.isEmpty() && searchResults.movies.isEmpty() && searchResults.series.isEmpty()) {
                composer.startReplaceGroup(929684807);
                ErrorMessage("Nothing found for \"" + JsonUtils.trim((String) queryState.getValue()).toString() + "\".", composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1244408784);
                GridCells.Fixed cells = new GridCells.Fixed(36);
                Padding paddingSides = new Padding(screenPadding, 8.0F, screenPadding, 27.0F);
                SpacedArrangement verticalSpacing = new SpacedArrangement(9.0F, new ErrorLog((byte) 3));
                SpacedArrangement horizontalSpacing = new SpacedArrangement(9.0F, new ErrorLog((byte) 3));
                boolean contentChanged = composer.changedInstance(searchResults) | composer.changed(gridState) | composer.changedInstance(coroutineScope)
                        | composer.changedInstance(searchNavigator) | composer.changedInstance(searchRepository) | composer.changed(focusTracker);
                Object gridContent = composer.rememberedValue();
                if (contentChanged || gridContent == empty) {
                    gridContent = new ResultsGridContent(searchResults, coroutineScope, searchNavigator, searchRepository, focusTracker, gridState, (byte) 3);
                    composer.updateRememberedValue(gridContent);
                }
                LazyGrids.verticalGrid(cells, fillMaxSize, null, paddingSides, horizontalSpacing, verticalSpacing, null, false, null, (Function1) gridContent, composer, 1769520, 0, 916);
                composer.endReplaceGroup();
            }

            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new HintRestart(null, false, changed, (byte) 19));
        }
    }

}
