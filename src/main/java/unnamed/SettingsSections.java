/*
 * Composes one settings row or section, chosen by kind, when invoked with a scope or modifier, a
 * Composer and the changed-flags integer. The four Object fields are untyped slots: each
 * constructor fills them in its own order, and each kind casts them back to the types it needs. A
 * kind therefore has to be built by a constructor that stores matching types. Every handled kind
 * skips to the group end when the composer reports nothing to run. Otherwise it remembers its
 * click or content action, rebuilds it only when a key input changes, and then draws the row.
 */
package unnamed;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.PaddingValues;
import kotlin.Pair;
import androidx.compose.runtime.State;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import android.content.Context;
import android.os.SystemClock;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;

public final class SettingsSections implements Function3 {
    public final byte kind;
    /**
     * The meaning of label, owner, items and action depends on kind, and each case starts by
     * casting them.
     */
    public final Object owner;
    public final Object items;
    public final Object label;
    public final Object action;

    /**
     * Fixes kind 4. Despite the parameter names, case 4 reads owner as the list of entries, items
     * as the category string and action as the title button's action.
     */
    public SettingsSections(String label,
                            Function0 onClick,
                            List title,
                            String subtitle) {
        this.kind = 4;
        this.label = label;
        this.action = onClick;
        this.owner = title;
        this.items = subtitle;
    }

    /**
     * The kind is taken as given, and the four arguments land in label, owner, items and action in
     * that order; nothing ties kind to the argument types, so a mismatch fails at a cast in
     * invoke.
     */
    public SettingsSections(Object title,
                            Object itemOverlay,
                            Object itemClick,
                            Object itemMarker,
                            byte kind) {
        this.kind = kind;
        this.label = title;
        this.owner = itemOverlay;
        this.items = itemClick;
        this.action = itemMarker;
    }

    /**
     * Kind 1 reads label as FocusRequester, owner as DownloadManager2, items as DownloadsNavigator
     * and action as PinNavigator.
     */
    public SettingsSections(MarqueeHub itemLabel,
                            FocusRequester onLongClick,
                            DownloadManager2 nav,
                            DownloadsNavigator vm,
                            PinNavigator clock) {
        this.kind = 1;
        this.label = onLongClick;
        this.owner = nav;
        this.items = vm;
        this.action = clock;
    }

    @Override
    public final Object invoke(Object outer, Object inner, Object flags) {
        // Base modifier used by the kinds that build their own modifiers.
        Modifier empty = Modifier.Companion;
        switch (this.kind) {
            // Kinds 0 and 2, and any value not listed, have no row and end here.
            default:
                throw new IllegalStateException("SettingsSections kind " + this.kind);
            case 9: {
                MutableState chosenState = (MutableState) this.label;
                AuthStep itemKind = (AuthStep) this.owner;
                MutableState firstState = (MutableState) this.items;
                MutableState secondState = (MutableState) this.action;
                Modifier modifier = (Modifier) outer;
                Composer composer = (Composer) inner;
                int changedFlags = (Integer) flags;
                // Throws NullPointerException for a null modifier before any composer call.
                modifier.getClass();
                // When bits 1 and 2 of the flags are both clear, the composer is asked about the
                // modifier, and 4 is merged in if it changed, otherwise 2.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composer.changed(modifier) ? 4 : 2;
                }
                // The body runs unless flags & 19 equals 18; for example, flags 20 gives 16, so it
                // runs, while flags 18 gives 18 and lets the composer skip.
                if (composer.shouldExecute((changedFlags & 19) != 18, changedFlags & 1)) {
                    boolean stateChanged = composer.changed(chosenState);
                    Object onClick = composer.rememberedValue();
                    // The action is rebuilt only when chosenState changed or the slot still holds
                    // the Empty marker from first composition.
                    if (stateChanged || onClick == ComposerCompanion.Empty) {
                        onClick = new ChooseStateAction(firstState, chosenState, secondState, (byte) 1);
                        composer.updateRememberedValue(onClick);
                    }
                    // The button shimmers only when itemKind is AuthStep.ANOTHER.
                    SettingRow.textButton("Choose another server", (Function0) onClick,
                            SettingRow.withShimmer(modifier, itemKind == AuthStep.ANOTHER, composer),
                            null, false, 0, composer, 6, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                MarqueeHub hub = (MarqueeHub) this.label;
                State loadingState = (State) this.owner;
                State guideLoadingState = (State) this.items;
                State providerState = (State) this.action;
                LazyItemScope scope = (LazyItemScope) outer;
                Composer composer = (Composer) inner;
                int changedFlags = (Integer) flags;
                scope.getClass();
                // Same skip test as the other lazy-item kinds: the body runs unless flags & 17
                // equals 16, so flags 16 can skip while 0 or 17 runs.
                if (composer.shouldExecute((changedFlags & 17) != 16, 1 & changedFlags)) {
                    // Status is the loading text when either loading state is true, otherwise
                    // null, so infoRow gets no status.
                    String status = ((Boolean) loadingState.getValue()).booleanValue()
                            || ((Boolean) guideLoadingState.getValue()).booleanValue() ? "Loading\u2026" : null;
                    ProviderInfo provider = (ProviderInfo) providerState.getValue();
                    String refreshedText;
                    // A missing provider and a refresh time of zero or less both give the
                    // not-loaded text; otherwise the epoch seconds are formatted in the device's
                    // default time zone with PlaylistUi.dateFormatter.
                    if (provider != null) {
                        long refreshedAt = provider.lastGuideRefreshEpochSeconds;
                        if (refreshedAt > 0L) {
                            refreshedText = TextConcat.join("Last refreshed ",
                                    PlaylistUi.dateFormatter.format(Instant.ofEpochSecond(refreshedAt).atZone(ZoneId.systemDefault())));
                        } else {
                            refreshedText = "The guide has not been loaded yet";
                        }
                    } else {
                        refreshedText = "The guide has not been loaded yet";
                    }
                    // The matched count is read from the guide loader's preferences with a default
                    // of 0, and it adds the extra-guide part only when positive.
                    int matched = hub.guideLoader.prefs.getInt("matched", 0);
                    String extraGuide = matched > 0
                            ? TextFormat.surroundInt(matched, "Extra guide for ", " Indian and sports channels") : null;
                    // listOfNotNull drops a null extraGuide, so with matched 0 the details are
                    // just the refreshed text with no separator; with a positive count both parts
                    // are joined by a spaced middle dot.
                    String details = CollectionUtils.joinToString(ArrayUtils.listOfNotNull(new String[]{refreshedText, extraGuide}),
                            "  \u00b7  ", null, null, null, 62);
                    boolean hubChanged = composer.changedInstance(hub);
                    Object onClick = composer.rememberedValue();
                    // The refresh action depends only on hub, so it is rebuilt when hub is a
                    // different instance or nothing is remembered yet.
                    if (hubChanged || onClick == ComposerCompanion.Empty) {
                        onClick = new RelationChanger(hub, (byte) 10);
                        composer.updateRememberedValue(onClick);
                    }
                    PlaylistUi.infoRow("Refresh guide now", status, (Function0) onClick, null, details, 0L, composer, 6, 40);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Context context = (Context) this.label;
                MarqueeHub hub = (MarqueeHub) this.owner;
                DownloadsNavigator navigator = (DownloadsNavigator) this.items;
                State providerState = (State) this.action;
                LazyItemScope scope = (LazyItemScope) outer;
                Composer composer = (Composer) inner;
                int changedFlags = (Integer) flags;
                scope.getClass();
                if (composer.shouldExecute((changedFlags & 17) != 16, 1 & changedFlags)) {
                    ProviderInfo provider = (ProviderInfo) providerState.getValue();
                    // Without a provider, or with a null username, the text falls back to the
                    // generic sentence; either form ends with the list of data removed along with
                    // it.
                    String name = null;
                    if (provider != null) {
                        name = provider.credentials.username;
                    }
                    String text = (name != null ? TextFormat.surround("Takes ", name, " off this device, with its saved login")
                            : "Takes it off this device, with its saved login")
                            .concat(", your favourites, your history, your saved positions and your downloads");
                    // Bitwise | keeps every changedInstance call running on each pass, so the
                    // composer records all three comparisons even when the first one reports a
                    // change.
                    boolean changed = composer.changedInstance(context) | composer.changedInstance(hub)
                            | composer.changedInstance(navigator);
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == ComposerCompanion.Empty) {
                        onClick = new RemovePlaylistAction(context, hub, navigator, (byte) 0);
                        composer.updateRememberedValue(onClick);
                    }
                    PlaylistUi.confirmRow("Remove this playlist", text, null, (Function0) onClick, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                MarqueeHub hub = (MarqueeHub) this.label;
                FocusRequester callback = (FocusRequester) this.owner;
                DownloadManager2 downloads = (DownloadManager2) this.items;
                DownloadsNavigator navigator = (DownloadsNavigator) this.action;
                LazyItemScope scope = (LazyItemScope) outer;
                Composer composer = (Composer) inner;
                int changedFlags = (Integer) flags;
                scope.getClass();
                if (composer.shouldExecute((changedFlags & 17) != 16, 1 & changedFlags)) {
                    State downloadList = StoreResult.collectAsState(hub.downloads.items, composer);
                    // The count shows None for an empty list and otherwise the size as digits; for
                    // example, 3 downloads gives 3.
                    String count = "None";
                    if (!((List) downloadList.getValue()).isEmpty()) {
                        count = String.valueOf(((List) downloadList.getValue()).size());
                    }
                    // The focus requester is attached first, and the result is then decorated with
                    // the downloads manager under the tag downloads; kinds 1 and 5 do the same
                    // with parental and provider.
                    Modifier modifier = SettingRow.decorateItem(CoroutineRunner.withCallback(empty, callback), downloads,
                            "downloads", false, composer, 384, 4);
                    boolean navigatorChanged = composer.changedInstance(navigator);
                    Object onClick = composer.rememberedValue();
                    if (navigatorChanged || onClick == ComposerCompanion.Empty) {
                        onClick = new DownloadsClickAction(navigator, (byte) 4);
                        composer.updateRememberedValue(onClick);
                    }
                    PlaylistUi.infoRow("Downloads", count, (Function0) onClick, modifier,
                            "Films and episodes kept on this device to watch without the internet", 0L, composer, 24582, 32);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                FocusRequester callback = (FocusRequester) this.label;
                DownloadManager2 downloads = (DownloadManager2) this.owner;
                DownloadsNavigator navigator = (DownloadsNavigator) this.items;
                State providerState = (State) this.action;
                LazyItemScope scope = (LazyItemScope) outer;
                Composer composer = (Composer) inner;
                int changedFlags = (Integer) flags;
                scope.getClass();
                if (composer.shouldExecute((changedFlags & 17) != 16, changedFlags & 1)) {
                    ProviderInfo provider = (ProviderInfo) providerState.getValue();
                    String name;
                    // The assignment inside the condition runs only for a non-null provider, so
                    // name ends as either the username or Not signed in.
                    if (provider == null || (name = provider.credentials.username) == null) {
                        name = "Not signed in";
                    }
                    // With no provider, both status and description stay null, so the row shows
                    // only the name.
                    String status = provider != null ? provider.status : null;
                    String description = null;
                    if (provider != null) {
                        Number expiresAt = provider.expiresAtEpochSeconds;
                        String endText;
                        // An expiry, when present, is shown as Ends plus the date from
                        // DateUtils.formatShortDate; otherwise the text is No end date.
                        if (expiresAt != null) {
                            long epochSeconds = expiresAt.longValue();
                            DateTimeFormatter formatter = DateUtils.shortDateFormatter;
                            endText = "Ends ".concat(DateUtils.formatShortDate(epochSeconds));
                        } else {
                            endText = "No end date";
                        }
                        Number screens = provider.maxConnections;
                        // The screen part stays null when maxConnections is absent and is then
                        // dropped by listOfNotNull; 1 uses the singular wording, and any other
                        // count goes through TextFormat.appendTo.
                        if (screens != null) {
                            int screenCount = screens.intValue();
                            description = screenCount == 1 ? "1 screen at a time" : TextFormat.appendTo(screenCount, " screens at a time");
                        }
                        // description is reassigned to the joined parts, which always include the
                        // end text and the Press OK hint; with no expiry and no connection limit
                        // it reads No end date, then Press OK for details.
                        description = CollectionUtils.joinToString(ArrayUtils.listOfNotNull(new String[]{endText, description, "Press OK for details"}),
                                "  \u00b7  ", null, null, null, 62);
                    }
                    Modifier modifier = SettingRow.decorateItem(CoroutineRunner.withCallback(empty, callback), downloads,
                            "provider", false, composer, 384, 4);
                    // provider is a key, so a new ProviderInfo instance rebuilds the SwitchTask
                    // built around it, and a null provider is passed through as well.
                    boolean changed = composer.changedInstance(provider) | composer.changedInstance(navigator);
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == ComposerCompanion.Empty) {
                        onClick = new SwitchTask(provider, navigator, (byte) 29);
                        composer.updateRememberedValue(onClick);
                    }
                    PlaylistUi.infoRow(name, status, (Function0) onClick, modifier, description, 0L, composer, 0, 32);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                String title = (String) this.label;
                Function0 onBack = (Function0) this.action;
                List entries = (List) this.owner;
                String category = (String) this.items;
                LazyItemScope scope = (LazyItemScope) outer;
                Composer composer = (Composer) inner;
                int changedFlags = (Integer) flags;
                scope.getClass();
                if (composer.shouldExecute((changedFlags & 17) != 16, changedFlags & 1)) {
                    // The navigator comes from the SettingRow.localNavigator composition local
                    // rather than a field, and it serves as a key for the remembered content.
                    DownloadsNavigator navigator = (DownloadsNavigator) composer.consume(SettingRow.localNavigator);
                    // The section title is drawn as a text button labelled All that calls the
                    // action stored for this kind.
                    ContentWriter.drawTextButton(title, null, "All", onBack, composer, 384, 2);
                    PaddingValues padding = MediaDownloadUi.createInsetsDefault(16.0F, 2);
                    SpacedArrangement spacing = new SpacedArrangement(10.0F, new ErrorLog((byte) 3));
                    boolean changed = composer.changedInstance(entries) | composer.changedInstance(navigator)
                            | composer.changed(category);
                    Object content = composer.rememberedValue();
                    // Entries, navigator and category are keys, so a new list instance, navigator
                    // or category rebuilds the SeasonTabs content passed to
                    // DelayUtils.showAlertDialog.
                    if (changed || content == ComposerCompanion.Empty) {
                        content = new SeasonTabs(entries, navigator, category, (byte) 9);
                        composer.updateRememberedValue(content);
                    }
                    DelayUtils.showAlertDialog(null, null, padding, spacing, null, null, false, null, (Function1) content, composer, 24576, 491);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                List seasons = (List) this.label;
                Integer season = (Integer) this.owner;
                List episodes = (List) this.items;
                Function1 onDownload = (Function1) this.action;
                LazyItemScope scope = (LazyItemScope) outer;
                Composer composer = (Composer) inner;
                int changedFlags = (Integer) flags;
                scope.getClass();
                if (composer.shouldExecute((changedFlags & 17) != 16, changedFlags & 1)) {
                    // Spacers of 10 above and 4 below separate the button from the neighbouring
                    // items.
                    SpacerUtils.spacer(composer, Sizing.height(empty, 10.0F));
                    // With more than one season the button names the season, so three seasons and
                    // season 2 give Download season 2; one season or an empty list gives Download
                    // all episodes.
                    String title = seasons.size() > 1 ? "Download season " + season : "Download all episodes";
                    Modifier modifier = Sizing.fillWidth(MediaDownloadUi.paddingDefault(empty, 16.0F, 0.0F, 2), 1.0F);
                    // episodes, season and onDownload are keys, so a change to any of them
                    // rebuilds the DownloadSeasonAction.
                    boolean changed = composer.changedInstance(episodes) | composer.changed(season)
                            | composer.changed(onDownload);
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == ComposerCompanion.Empty) {
                        onClick = new DownloadSeasonAction(episodes, onDownload, season, (byte) 10, false);
                        composer.updateRememberedValue(onClick);
                    }
                    ContentWriter.drawIconButton(title, (Function0) onClick, modifier, 2131165283, false, composer, 0, 16);
                    SpacerUtils.spacer(composer, Sizing.height(empty, 4.0F));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                FocusRequester callback = (FocusRequester) this.label;
                DownloadManager2 downloads = (DownloadManager2) this.owner;
                DownloadsNavigator navigator = (DownloadsNavigator) this.items;
                PinNavigator pinNavigator = (PinNavigator) this.action;
                LazyItemScope scope = (LazyItemScope) outer;
                Composer composer = (Composer) inner;
                int changedFlags = (Integer) flags;
                scope.getClass();
                if (composer.shouldExecute((changedFlags & 17) != 16, changedFlags & 1)) {
                    // The lock state is collected from the shared ParentalControl.state, so the
                    // row recomposes when parental control is switched elsewhere.
                    MutableState lockState = StoreResult.collectAsState(ParentalControl.state, composer);
                    ContentWriter.closeBlock(composer);
                    // The On/Off text and the hint both read enabled from the current PinState
                    // value.
                    String stateText = ((PinState) lockState.getValue()).enabled ? "On" : "Off";
                    String hint = ((PinState) lockState.getValue()).enabled ? "Press OK to turn it off. It asks for the PIN."
                            : "Lock channels, movies, series or whole categories behind a 4-digit PIN. Nothing is locked until you choose it.";
                    Modifier modifier = SettingRow.decorateItem(CoroutineRunner.withCallback(empty, callback), downloads,
                            "parental", false, composer, 384, 4);
                    // The constant true never changes, so rebuilding follows lockState, navigator
                    // and pinNavigator.
                    boolean changed = composer.changed(lockState) | composer.changed(true)
                            | composer.changedInstance(navigator) | composer.changed(pinNavigator);
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == ComposerCompanion.Empty) {
                        onClick = new SwitchTask(navigator, pinNavigator, lockState);
                        composer.updateRememberedValue(onClick);
                    }
                    PlaylistUi.infoRow("Parental lock", stateText, (Function0) onClick, modifier, hint, 0L, composer, 6, 32);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
