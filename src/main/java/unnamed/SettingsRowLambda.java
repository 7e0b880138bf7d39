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
import androidx.compose.ui.focus.FocusRequester;
import kotlinx.coroutines.flow.StateFlow;

/**
 * ComposableLambda kinds 4 and 5, the settings' rows "Start channel" (kind 4, the Start section) and Premium (kind 5,
 * the Premium section; opens PremiumRoute through RouteAction(nav, 3)), moved unchanged out of ComposableLambdaCases
 * (held out), whose other kinds wait on other parts; PlaylistUi's settings list body (SettingsListBody) builds them.
 */
public final class SettingsRowLambda implements Function3 {
    public final byte kind;
    public final Object first;
    public final boolean compact;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * For the kinds without a dedicated constructor. The caller must place in each slot the type
     * that kind's branch casts to.
     */
    SettingsRowLambda(boolean compact, Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.compact = compact;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    SettingsRowLambda(final MarqueeHub hub, final boolean compact, final FocusRequester seekCallback, final DownloadManager2 playerRouteController, final DownloadsNavigator downloadsNavigator) {
        this.kind = (byte) 5;
        this.first = hub;
        this.compact = compact;
        this.second = seekCallback;
        this.third = playerRouteController;
        this.fourth = downloadsNavigator;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1, final Object p2) {
        switch (this.kind) {
            case 4 -> {
                final FocusRequester seekCallback = (FocusRequester) this.first;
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
                final FocusRequester focusCallback = (FocusRequester) this.second;
                final DownloadManager2 playerRouteController = (DownloadManager2) this.third;
                final DownloadsNavigator navigator5 = (DownloadsNavigator) this.fourth;
                final Composer composer5 = (Composer) p1;
                final int n5 = (int) p2;
                if (composer5.shouldExecute((n5 & 0x11) != 0x10, n5 & 0x1)) {
                    // The premium status and the price are collected as state, so changes to
                    // either recompose this row.
                    final State premiumState = Accessibility.collectAsState((StateFlow) hub5.premium.statusFlow, composer5);
                    final State priceState = Accessibility.collectAsState((StateFlow) hub5.billing.priceFlow, composer5);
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
