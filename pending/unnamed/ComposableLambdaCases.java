package unnamed;

import tv.marquee.player.R;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.text.TextStyle;
import java.util.List;

// ComposableLambda kinds 2-5, moved unchanged: nothing builds them (no first-commit file builds this multiplexer; kind 0, kind 1 (the account card's buttons, ContentWriter.AccountScreen) and the default stay).
final class ComposableLambdaCases {
    // Selects which composable body invoke renders.
    public final byte kind;
    /**
     * Slot meaning depends on kind. A constructor that fills a slot with the wrong type fails only
     * later, with a ClassCastException inside invoke.
     */
    public final Object first;
    public final boolean compact;
    public final Object second;
    public final Object third;
    public final Object fourth;

    ComposableLambdaCases(CoroutineScope scope, MarqueeHub hub, boolean compact, DownloadsNavigator navigator, MutableState checking) {
        this.kind = (byte) 1;
        this.first = scope;
        this.second = hub;
        this.compact = compact;
        this.third = navigator;
        this.fourth = checking;
    }

    /**
     * Kind 0 stores connection in fourth and onReport in third; case 0 reads them back in that
     * same crossed order.
     */
    ComposableLambdaCases(boolean compact, Function0 onPlayPause, Function0 onFullScreen, Channel2 connection, Function0 onReport) {
        this.kind = (byte) 0;
        this.compact = compact;
        this.first = onPlayPause;
        this.second = onFullScreen;
        this.fourth = connection;
        this.third = onReport;
    }

    /**
     * For the kinds without a dedicated constructor. The caller must place in each slot the type
     * that kind's branch casts to.
     */
    ComposableLambdaCases(boolean compact, Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.compact = compact;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    ComposableLambdaCases(final MarqueeHub hub, final boolean compact, final Function0 seekCallback, final DownloadManager2 playerRouteController, final DownloadsNavigator downloadsNavigator) {
        this.kind = (byte) 5;
        this.first = hub;
        this.compact = compact;
        this.second = seekCallback;
        this.third = playerRouteController;
        this.fourth = downloadsNavigator;
    }

    public final Object invoke(final Object p0, final Object p1, final Object p2) {
        switch (this.kind) {
            case 2 -> {
                final MovieResponse movieResponse = (MovieResponse) this.first;
                final State listSource = (MutableState) this.second;
                final String s = (String) this.third;
                final State listSource2 = (MutableState) this.fourth;
                final androidx.compose.foundation.layout.BoxWithConstraintsScope layoutInfo = (androidx.compose.foundation.layout.BoxWithConstraintsScope) p0;
                final Composer composer2 = (Composer) p1;
                int n2 = (int) p2;
                final float posterWidth = MediaDetailsScreenKt.posterWidth;
                layoutInfo.getClass();
                // Bits 0x6 are zero when the caller gave no change information for the receiver.
                // In that case it is compared here: 4 means changed, 2 means unchanged.
                if ((n2 & 0x6) == 0x0) {
                    n2 |= (composer2.changedInstance(layoutInfo) ? 4 : 2);
                }
                // With the receiver's bits included, the skip test widens to mask 0x13 against
                // 0x12.
                if (composer2.shouldExecute((n2 & 0x13) != 0x12, n2 & 0x1)) {
                    // Two cast lines in compact mode, one otherwise.
                    int castLines = 2;
                    if (!this.compact) {
                        castLines = 1;
                    }
                    final MovieDetails movieDetails = (MovieDetails) listSource.getValue();
                    List castList;
                    if (movieDetails != null) {
                        castList = movieDetails.castList;
                    } else {
                        castList = null;
                    }
                    final List list = castList == null ? DefaultValue.EMPTY_LIST : castList;
                    DpValue castHeight;
                    // The poster row needs a non-empty cast list and maxHeight of at least 60 +
                    // posterWidth.
                    if (!list.isEmpty() && DpValue.compare(ConstraintUtils.maxHeight(layoutInfo), 60.0F + posterWidth) >= 0) {
                        castHeight = new DpValue(posterWidth);
                    } else if ((movieResponse != null ? movieResponse.castNames : null) != null) {
                        // Text fallback: 15 per line plus 6. Compact uses 2 lines, needs maxHeight
                        // ≥ 96 and reserves 36. Otherwise 1 line needs ≥ 81 and reserves 21.
                        final float maxHeight = ConstraintUtils.maxHeight(layoutInfo);
                        final float castTextHeight = 15.0F * castLines;
                        if (DpValue.compare(maxHeight, 66.0F + castTextHeight) >= 0) {
                            castHeight = new DpValue(castTextHeight + 6.0F);
                        } else {
                            castHeight = null;
                        }
                    } else {
                        castHeight = null;
                    }
                    // Tells the poster-row outcome apart from the text outcome by comparing the
                    // reserved height with posterWidth.
                    final boolean showCastRow = castHeight == null ? false : DpValue.isEqual(castHeight.value, posterWidth);
                    final boolean hasCast = castHeight != null;
                    // Description lines fit 20 each into the height left after the cast block,
                    // truncated and capped at 5 (compact) or 3. Example: maxHeight 100 with 36
                    // reserved gives 64/20 = 3 lines.
                    final int min = Math.min(this.compact ? 5 : 3, (int) ((ConstraintUtils.maxHeight(layoutInfo) - (castHeight != null ? castHeight.value : 0.0F)) / 20.0F));
                    final ColumnMeasurePolicy columnPolicy = StyleDefaults.columnPolicy(ComposeUtils.TOP, StatusMessages.columnAlignment, composer2, 0);
                    final int columnHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                    final CompositionLocalMap columnLocals = composer2.getCurrentCompositionLocalMap();
                    final Modifier columnModifier = MediaDownloadUi.materializeModifier(composer2, Modifier.Companion);
                    UiNodes.COMPANION.getClass();
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(NodeConstructors.LAYOUT_NODE);
                    } else {
                        composer2.useNode();
                    }
                    ComposerUpdates.set(StatusMessages.setMeasurePolicy, composer2, columnPolicy);
                    ComposerUpdates.set(StatusMessages.setLocals, composer2, columnLocals);
                    final Integer columnKeyHash = columnHash;
                    ComposerUpdates.set(StatusMessages.setKeyHash, composer2, columnKeyHash);
                    ComposerUpdates.update(composer2);
                    ComposerUpdates.set(StatusMessages.setModifier, composer2, columnModifier);
                    // If less than 20 of height is left, min is 0 or negative and no description
                    // is drawn.
                    if (min > 0) {
                        composer2.startReplaceGroup(322885916);
                        // The loading text appears only while loading and with no description;
                        // otherwise a missing description shows the provider fallback.
                        final String description = (LoadState) listSource2.getValue() instanceof LoadingState && s == null ? "Loading details\u2026"
                                : s == null ? "No description from your provider." : s;
                        final TextStyle t2 = TextColors.body;
                        long g;
                        // A real description gets a fixed colour; placeholder texts use the muted
                        // theme colour.
                        if (s != null) {
                            g = MathUtils.colorOf(4292466899L);
                        } else {
                            g = Theme.colors().textMuted;
                        }
                        TextComposable.text(description, null, g, 0L, 0L, null, 0L, 2, false, min, 0, null, t2, composer2, 0, 48, 55290);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(323417070);
                        composer2.endReplaceGroup();
                    }
                    if (hasCast) {
                        // Opens a group with a 6 spacer; the end(false) after the inner branch
                        // closes it.
                        Outlines.startSpacerGroup(composer2, 323465895, Modifier.Companion, 6.0F, composer2);
                        if (showCastRow) {
                            composer2.startReplaceGroup(323550432);
                            UiHelpersScreensCopies.showItemList(list, 46.0F, 64.0F, 7.0F, TextUnits.sp(11), null, 6, composer2, 1600944, 32);
                            composer2.endReplaceGroup();
                        } else {
                            composer2.startReplaceGroup(323726760);
                            // Text fallback for the cast block, capped at castLines lines.
                            final String castText = Strings.concat("Cast: ", movieResponse != null ? movieResponse.castNames : null);
                            final TextStyle t3 = TextColors.caption;
                            TextComposable.text(castText, null, Theme.colors().textSecondary, 0L, 0L, null, 0L, 2, false, castLines, 0, null, t3, composer2, 0, 48, 55290);
                            composer2.endReplaceGroup();
                        }
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(323903150);
                        composer2.endReplaceGroup();
                    }
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3 -> {
                final ContentSource source = (ContentSource) this.first;
                final MarqueeHub account = (MarqueeHub) this.second;
                final String s2 = (String) this.third;
                final DownloadsNavigator downloadsNavigator2 = (DownloadsNavigator) this.fourth;
                final RowScope row = (RowScope) p0;
                final Composer composer3 = (Composer) p1;
                final int n3 = (int) p2;

                row.getClass();

                if (composer3.shouldExecute((n3 & 0x11) != 0x10, n3 & 0x1)) {

                    // The source chip is shown only in compact mode. The empty else group keeps
                    // group structure identical across modes.
                    if (this.compact) {
                        composer3.startReplaceGroup(1309022867);

                        String label = source.label;
                        TextStyle style = TextColors.emphasis;

                        // PROVIDER is shown in the secondary colour; every other source uses the
                        // primary colour.
                        long textColor = source != ContentSource.PROVIDER
                                ? Theme.colors().textPrimary
                                : Theme.colors().textSecondary;

                        Modifier peerAvatarSurface =
                                Accessibility.background(
                                        Clipping.clip(Modifier.Companion, Shapes.rounded(16.0F)),
                                        Theme.colors().surface,
                                        MediaDownloadUi.getRECTANGLE()
                                );

                        // The click action is keyed on the source's ordinal, the account and s2,
                        // and rebuilt when any of them changes.
                        boolean cpChanged = composer3.changed(source.ordinal())
                                | composer3.changed(account)
                                | composer3.changedInstance(s2);

                        Object cpOpt = composer3.rememberedValue();

                        if (cpChanged || cpOpt == ComposerDefaults.EMPTY) {

                            cpOpt =
                                    new PeersPanelCallbacks(
                                            source,
                                            account,
                                            s2,
                                            (byte) 12
                                    );

                            composer3.updateRememberedValue(cpOpt);
                        }
                        TextComposable.text(label, MediaDownloadUi.paddingSymmetric(ContentWriter.clickable(peerAvatarSurface, null, (Function0) cpOpt), 12.0F, 7.0F), textColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, style, composer3, 0, 0, 65528);
                        composer3.endReplaceGroup();


                    } else {
                        composer3.startReplaceGroup(1309789342);
                        composer3.endReplaceGroup();
                    }

                    // The search button is always shown, whatever the mode.
                    boolean searchChanged = composer3.changed(downloadsNavigator2);
                    Object searchLambdaOpt = composer3.rememberedValue();

                    if (searchChanged || searchLambdaOpt == ComposerDefaults.EMPTY) {
                        searchLambdaOpt =
                                        new MenuActionRunner(downloadsNavigator2, (byte) 18);
                        composer3.updateRememberedValue(searchLambdaOpt);
                    }
                    ContentWriter.iconButton(
                            R.drawable.ic_search_button,
                            "Search",
                            (Function0) searchLambdaOpt,
                            null,
                            0L,
                            0.0F,
                            0.0F,
                            0L,
                            composer3,
                            48,
                                    248
                    );
                } else {
                    composer3.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            case 4 -> {
                final Function0 seekCallback = (Function0) this.first;
                final CoroutineScope scope4 = (CoroutineScope) this.second;
                final MarqueeHub hub4 = (MarqueeHub) this.third;
                final State settings = (State) this.fourth;
                final LazyItemScope listScope = (LazyItemScope) p0;
                final Composer composer4 = (Composer) p1;
                final int n4 = (int) p2;
                listScope.getClass();
                if (composer4.shouldExecute((n4 & 0x11) != 0x10, n4 & 0x1)) {
                    // Remembered with no keys, so the hint flag lives as long as this call site
                    // and starts false.
                    Object cp = composer4.rememberedValue();
                    if (cp == ComposerDefaults.EMPTY) {
                        cp = SearchHelpers.mutableStateOf(Boolean.FALSE);
                        composer4.updateRememberedValue(cp);
                    }
                    final MutableState hintShown = (MutableState) cp;
                    final Boolean hintValue = (Boolean) hintShown.getValue();
                    // Created once. launchEffect is keyed on the current flag value, so the effect
                    // restarts each time the flag flips.
                    Object resetEffect = composer4.rememberedValue();
                    if (resetEffect == ComposerDefaults.EMPTY) {
                        resetEffect = new DelayedReset(hintShown, null, (byte) 9);
                        composer4.updateRememberedValue(resetEffect);
                    }
                    Effects.launchEffect((BinaryFunction) resetEffect, composer4, hintValue);
                    String startListName = ((PlayerSettings) settings.getValue()).startListName;
                    // A list name is kept only when a channel name is set too.
                    if (startListName == null || ((PlayerSettings) settings.getValue()).startChannelName == null) {
                        startListName = null;
                    }
                    String channelLabel = ((PlayerSettings) settings.getValue()).startChannelName;
                    if (channelLabel != null) {
                        if (startListName != null) {
                            String s4;
                            // The list goes into the label only outside compact mode, for example
                            // "News, in Favourites".
                            if (!this.compact) {
                                s4 = startListName;
                            } else {
                                s4 = null;
                            }
                            if (s4 != null) {
                                channelLabel = Outlines.concat3(channelLabel, ", in ", s4);
                            }
                        }
                    } else {
                        channelLabel = "Not chosen";
                    }
                    String hint;
                    // The "no channel watched yet" hint wins over both mode-specific instructions
                    // while the flag is set.
                    if ((Boolean) hintShown.getValue()) {
                        final String action = this.compact ? "tap" : "press OK";
                        final String gesture = this.compact ? "press and hold a channel in Live TV"
                                : "hold OK on a channel in a channel list";
                        hint = Outlines.concat5("No channel has been watched yet. Watch a channel first, then come back and ", action,
                                " here. Or ", gesture, " and choose Start Orbit Player on this channel.");
                    } else if (this.compact) {
                        // In compact mode the hint opens with "Starts in <list>. " only when a
                        // list name survived the check above.
                        final String startsIn = startListName != null ? Outlines.concat3("Starts in ", startListName, ". ") : "";
                        hint = startsIn.concat("Press and hold a channel in Live TV and choose Start Orbit Player on this channel; changing channel then stays in that list. Or tap here for the channel you watched last.");
                    } else {
                        hint = "Hold OK on a channel in a channel list and choose Start Orbit Player on this channel; Left and Right then stay in that list. Or press OK here for the channel you watched last.";
                    }
                    final Modifier rowModifier = CoroutineRunner.withRequester(Modifier.Companion, seekCallback);
                    // hintShown is not a key: it is the same remembered instance on every
                    // recomposition.
                    final boolean clickChanged = composer4.changed(scope4)
                            | composer4.changed(hub4);
                    Object onStartChannelClick = composer4.rememberedValue();
                    if (clickChanged || onStartChannelClick == ComposerDefaults.EMPTY) {
                        onStartChannelClick = new StateClickAction(scope4, hub4, hintShown);
                        composer4.updateRememberedValue(onStartChannelClick);
                    }
                    PlaylistUi.SettingRow("Start channel", channelLabel, (Function0) onStartChannelClick, rowModifier, hint, 0L, composer4, 6, 32);
                }
                else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 5 -> {
                final MarqueeHub hub5 = (MarqueeHub) this.first;
                final Function0 focusCallback = (Function0) this.second;
                final DownloadManager2 playerRouteController = (DownloadManager2) this.third;
                final DownloadsNavigator navigator5 = (DownloadsNavigator) this.fourth;
                final Composer composer5 = (Composer) p1;
                final int n5 = (int) p2;
                if (composer5.shouldExecute((n5 & 0x11) != 0x10, n5 & 0x1)) {
                    // The premium status and the price are collected as state, so changes to
                    // either recompose this row.
                    final State premiumState = Accessibility.collectAsState((StateStream) hub5.premium.statusFlow, composer5);
                    final State priceState = Accessibility.collectAsState((StateStream) hub5.billing.priceFlow, composer5);
                    // An empty replace group kept so the group structure stays the same.
                    composer5.startReplaceGroup(-80940563);
                    composer5.endReplaceGroup();
                    final String summary = PremiumLabels.summary(((PremiumStatus) premiumState.getValue()).state, (PriceInfo) priceState.getValue(), false);
                    final String description = Outlines.concat3("Live TV is free. Movies, series, catch-up, downloads, more than one playlist and the parental lock settings need Premium after the free week. ",
                            this.compact ? "Tap" : "Press OK", " to see the prices, subscribe, restore or manage it.");
                    // The row is given the focus key "premium" for the route controller.
                    final Modifier rowModifier = Surfaces.withFocusKey(CoroutineRunner.withRequester(Modifier.Companion, focusCallback), playerRouteController, "premium", false, composer5, 384, 4);
                    final boolean navigatorChanged = composer5.changed(navigator5);
                    Object onPremiumClick = composer5.rememberedValue();
                    if (navigatorChanged || onPremiumClick == ComposerDefaults.EMPTY) {
                        onPremiumClick = new RouteAction(navigator5, (byte) 3);
                        composer5.updateRememberedValue(onPremiumClick);
                    }
                    PlaylistUi.SettingRow("Orbit Player Premium", summary, (Function0) onPremiumClick, rowModifier, description, 0L, composer5, 0, 32);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            default -> throw new IllegalStateException("kind " + kind);
        }
    }
}
