/*
 * Builds a Compose panel directly against the Composer. PremiumPanel collects billing state and
 * free-week state from the app view model, then emits three nested columns: a full-width outer
 * column with the header, a padded inner column with the status texts, and a column of tier rows.
 * An items row of PremiumCardContent follows, and a caption closes the panel. premiumStatusText
 * and freeWeekText turn that state into text, and PremiumPanelPreview only forwards to
 * PremiumPanel.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.Alignment;

import android.content.Context;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The Premium panel in Settings: what Premium adds, the current status and the subscription
 * actions.
 */
public abstract class PremiumPanelKt {
    static {
        String value = Strings.value;
        ListUtils.listOf(new String[]{"Live TV, movies, series, catch-up, downloads, more than one playlist and the parental lock settings all work, and nothing needs paying.",
                "Later, some extras may become part of an optional Kestrelview Premium. Live TV will stay free: your channels with the guide, favourites and search. We will tell you here in the app well before anything changes."});
    }

    /**
     * A non-null licenseName adds a line naming that license as part of the paid tier, shown only
     * while premium is off.
     */
    public static final void PremiumPanel(String licenseName, Composer comp, int $changed) {
        NodeSetter setModifier = StatusMessages.fillPolicy;
        NodeSetter setKeyHash = StatusMessages.maxPolicy;
        NodeSetter setLocals = StatusMessages.fixedPolicy;
        NodeSetter setPolicy = StatusMessages.minPolicy;
        comp.startRestartGroup(1225643400);
        int dirty;
        // When the caller did not report licenseName's state in the bits under mask 6, the
        // composer is asked instead: 4 marks it changed, 2 marks it unchanged.
        if (($changed & 6) == 0) {
            dirty = $changed | (comp.changed(licenseName) ? 4 : 2);
        } else {
            dirty = $changed;
        }
        // The body is skipped only when licenseName is known to be unchanged and the composer
        // allows skipping; skipToGroupEnd then keeps the earlier output.
        if (comp.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            MarqueeHub hubViewModel = AppTheme.getMarqueeApp(comp);
            Context context = (Context) comp.consume(ContextHolder.CONTEXT);
            // The boolean read from this local selects the compact layout, which has small side
            // padding and no header subtitle.
            boolean compact = (Boolean) comp.consume(Surfaces.glowShadow);
            MutableState premiumState = (MutableState) Accessibility.collectAsState(hubViewModel.billing.state, comp);
            State freeWeekState = Accessibility.collectAsState(hubViewModel.freeWeek, comp);
            Object nextSlot = comp.rememberedValue();
            Object byteSpec = ScreenDefaults.Default;
            // On first composition the slot holds the ScreenDefaults.Default sentinel, so a false
            // state is created and stored; later compositions get the same state back.
            if (nextSlot == byteSpec) {
                nextSlot = SearchHelpers.createStateHolder(Boolean.FALSE);
                comp.updateRememberedValue(nextSlot);
            }
            // When true, the message saying the device cannot open the subscriptions page replaces
            // any billing error shown at the bottom.
            MutableState demoActive = (MutableState) nextSlot;
            boolean recompose = comp.changedInstance(hubViewModel);
            Object effect = comp.rememberedValue();
            // The refresh task is rebuilt when the view model instance changes and kept otherwise,
            // then handed to Assertions.runEffect with Unit.INSTANCE as its key.
            if (recompose || effect == byteSpec) {
                effect = new PremiumRefreshTask(hubViewModel, null, (byte) 6);
                comp.updateRememberedValue(effect);
            }
            Assertions.runEffect((BinaryFunction) effect, comp, Unit.INSTANCE);
            float end;
            // Start and end padding of the inner column: 16 in compact mode, 120 otherwise.
            if (compact) {
                end = 16.0f;
            } else {
                end = 120.0f;
            }
            FreeWeekState freeWeek = (FreeWeekState) freeWeekState.getValue();
            Modifier fillWidth = Sizing.fillWidth;
            EmptyTag emptyRowColumnTag = ComposeUtils.emptyTag;
            Alignment.Horizontal alignment2 = StatusMessages.topBias;
            ColumnMeasurePolicy measurePolicy = StyleDefaults.rememberStyle(emptyRowColumnTag, alignment2, comp, 0);
            int hash = Long.hashCode(comp.getCompositeKeyHashCode());
            CompositionLocalMap localMap = comp.getCurrentCompositionLocalMap();
            Modifier modifier = MediaDownloadUi.resolveModifier(comp, fillWidth);
            UiNodes.companion.getClass();
            // Every node follows the same order: start a reusable node, create it while inserting
            // or reuse the existing one, then set measure policy, composition locals, key hash and
            // modifier. A matching endNode closes it.
            comp.startReusableNode();
            boolean z = comp.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (z) {
                comp.createNode(constructor);
            } else {
                comp.useNode();
            }
            NodeUpdater.set(setPolicy, comp, measurePolicy);
            NodeUpdater.set(setLocals, comp, localMap);
            CompositeKeys.update(hash, comp, setKeyHash, comp);
            NodeUpdater.set(setModifier, comp, modifier);
            String value = Strings.value;
            // The subtitle is left out in compact mode; premiumStatusText gets demoUnlocked false
            // here, so only the premium text or the free text can appear.
            Surfaces.InfoPanel(
                "Kestrelview Premium",
                compact ? null : premiumStatusText(((ViewState) premiumState.getValue()).premium, freeWeek, false),
                false,
                null,
                comp,
                0,
                12);
            // end is applied to both sides and 27 to the bottom, with no top padding.
            Modifier scrollModifier = MediaDownloadUi.padAllSidesWithDefaults(Assertions.withFill(fillWidth, Assertions.currentDensity(comp), true), end, 0.0f, end, 27.0f, 2);
            ColumnMeasurePolicy measurePolicy2 = StyleDefaults.rememberStyle(emptyRowColumnTag, alignment2, comp, 0);
            int hash2 = Long.hashCode(comp.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = comp.getCurrentCompositionLocalMap();
            Modifier modifier2 = MediaDownloadUi.resolveModifier(comp, scrollModifier);
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(constructor);
            } else {
                comp.useNode();
            }
            NodeUpdater.set(setPolicy, comp, measurePolicy2);
            NodeUpdater.set(setLocals, comp, localMap2);
            CompositeKeys.update(hash2, comp, setKeyHash, comp);
            NodeUpdater.set(setModifier, comp, modifier2);
            Modifier.Companion center = Modifier.Companion;
            // Each branch opens a replaceable group with its own key, so the slot table stays
            // aligned when the condition flips.
            if (licenseName != null && !((ViewState) premiumState.getValue()).premium) {
                comp.startReplaceableGroup(-1005195104);
                TextComposable.Text(licenseName.concat(": part of Kestrelview Premium."), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, TextColors.mutedColor,
                        comp, 0, 0, 65534);
                Spacers.Spacer(comp, Sizing.sizeDp(center, 8.0f));
                comp.endReplaceGroup();
            } else {
                comp.startReplaceableGroup(-1005058642);
                comp.endReplaceGroup();
            }
            boolean premium = ((ViewState) premiumState.getValue()).premium;
            // The group is opened either way, so the slot layout does not depend on premium.
            comp.startReplaceableGroup(-1004819570);
            // Without Premium the free week read from "usedSeconds" is shown (freeWeekText).
            if (!premium) TextComposable.Text(freeWeekText(freeWeek), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, TextColors.bodyStyle, comp, 0, 0, 65534);
            comp.endReplaceGroup();
            // Picks one status text in this order: premium with a failed check, premium, payment
            // pending, and otherwise the free-tier text that leads into the tier list.
            String statusText = ((ViewState) premiumState.getValue()).premium && ((ViewState) premiumState.getValue()).checkFailed
                    ? "Premium is on. Google Play could not be asked just now; it is checked again when it can be."
                    : ((ViewState) premiumState.getValue()).premium ? "Premium is on. Thank you for supporting Kestrelview."
                    : ((ViewState) premiumState.getValue()).paymentPending
                    ? "Your payment is being processed. Premium comes on as soon as Google Play confirms it."
                    : "Live TV stays free: your channels with the guide, favourites and search. Premium adds:";
            TextStyle bodyStyle = TextColors.bodyStyle;
            Theme theme = Theme.INSTANCE;
            TextComposable.Text(statusText, null, Theme.colors().textPrimary, 0L, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, comp, 0, 0, 65530);
            Spacers.Spacer(comp, Sizing.sizeDp(center, 10.0f));
            // Tier rows are spaced 8 apart.
            ColumnMeasurePolicy measurePolicy3 = StyleDefaults.rememberStyle(new SpacedArrangement(8.0f, new ErrorLog((byte) 3)), alignment2, comp, 6);
            int hash3 = Long.hashCode(comp.getCompositeKeyHashCode());
            CompositionLocalMap localMap3 = comp.getCurrentCompositionLocalMap();
            Modifier modifier3 = MediaDownloadUi.resolveModifier(comp, center);
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(constructor);
            } else {
                comp.useNode();
            }
            NodeUpdater.set(setPolicy, comp, measurePolicy3);
            NodeUpdater.set(setLocals, comp, localMap3);
            CompositeKeys.update(hash3, comp, setKeyHash, comp);
            NodeUpdater.set(setModifier, comp, modifier3);
            comp.startReplaceableGroup(505754087);
            Iterable tiers = (Iterable) TierSource.all;
            ArrayList list = new ArrayList<>();
            // Every tier except MULTIVIEW is listed, in the order TierSource.all yields them.
            for (Object element : tiers) {
                if ((Tier) element != Tier.MULTIVIEW) {
                    list.add(element);
                }
            }
            int size = list.size();
            int index = 0;
            // Each row is a 7-wide accent-coloured dot with 7 of top padding, a 12-wide gap, and
            // then the tier label.
            while (index < size) {
                Object element = list.get(index);
                index++;
                Tier it = (Tier) element;
                RowMeasurePolicy rowPolicy = PainterFactory.rememberPainter(ComposeUtils.typeOne, StatusMessages.startBias, comp, 0);
                int hash4 = Long.hashCode(comp.getCompositeKeyHashCode());
                CompositionLocalMap localMap4 = comp.getCurrentCompositionLocalMap();
                Modifier modifier4 = MediaDownloadUi.resolveModifier(comp, center);
                UiNodes.companion.getClass();
                comp.startReusableNode();
                if (comp.getInserting()) {
                    comp.createNode(constructor);
                } else {
                    comp.useNode();
                }
                NodeUpdater.set(setPolicy, comp, rowPolicy);
                NodeUpdater.set(setLocals, comp, localMap4);
                CompositeKeys.update(hash4, comp, setKeyHash, comp);
                NodeUpdater.set(setModifier, comp, modifier4);
                Modifier modifier5 = Sizing.widthDp(MediaDownloadUi.padAllSidesWithDefaults(center, 0.0f, 7.0f, 0.0f, 0.0f, 13), 7.0f);
                Theme theme2 = Theme.INSTANCE;
                BoxLayoutFactory.Icon(Accessibility.withBackground(modifier5, Theme.colors().accent, DotShapes.round), comp, 0);
                Spacers.Spacer(comp, Sizing.widthDp(center, 12.0f));
                TextComposable.Text(it.label, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, TextColors.bodyStyle, comp, 0, 0, 65534);
                // Closes the row; the endNode after the loop closes the tier column.
                comp.endNode();
            }
            comp.endReplaceGroup();
            comp.endNode();
            Spacers.Spacer(comp, Sizing.sizeDp(center, 16.0f));
            TextComposable.Text(ContentWriter.formatStatus((ViewState) premiumState.getValue()), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, TextColors.bodyStyle, comp, 0, 0, 65534);
            Spacers.Spacer(comp, Sizing.sizeDp(center, 14.0f));
            MutableState premiumState2;
            MutableState demoActive2;
            // The cards get the same premiumState and demoActive objects that this function reads
            // for the texts above and below.
            ComposeUtils.itemsRow(null, new SpacedArrangement(10.0f, new ErrorLog((byte) 3)), new SpacedArrangement(10.0f, new ErrorLog((byte) 3)), null, 0, 0,
                    Lambdas.composableLambda(-972121063, new PremiumCardContent(hubViewModel, compact, context, premiumState2 = premiumState, demoActive2 = demoActive), comp), comp, 1573296, 57);
            Spacers.Spacer(comp, Sizing.sizeDp(center, 12.0f));
            // demoActive takes precedence over billingError; when neither applies, no caption is
            // drawn.
            String description = ((Boolean) demoActive2.getValue()).booleanValue()
                    ? "This device has nothing to open Google Play's subscriptions page with. Open play.google.com on a phone or computer instead."
                    : ((ViewState) premiumState2.getValue()).billingError;
            if (description != null) {
                comp.startReplaceableGroup(-1001719756);
                TextStyle captionStyle = TextColors.captionStyle;
                Theme theme3 = Theme.INSTANCE;
                TextComposable.Text(description, null, Theme.colors().textPrimary, 0L, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, comp, 0, 0, 65530);
            } else {
                comp.startReplaceableGroup(-1001664018);
            }
            comp.endReplaceGroup();
            // These two calls close the inner column and then the outer one, matching the opening
            // order.
            comp.endNode();
            comp.endNode();
        } else {
            comp.skipToGroupEnd();
        }
        ScopeUpdateScope last = comp.endRestartGroup();
        if (last != null) {
            // Lets a later recomposition rerun the panel with the same licenseName and the
            // original $changed.
            last.updateScope(new PremiumPanelUpdate($changed, licenseName));
        }
    }

    public static final void PremiumPanelPreview(String name, Composer comp, int $changed) {
        comp.startRestartGroup(1207590534);
        // Unlike PremiumPanel, this asks the composer on every call without first checking
        // $changed.
        int dirty = (comp.changed(name) ? 4 : 2) | $changed;
        if (comp.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            comp.startReplaceableGroup(-80940563);
            comp.endReplaceGroup();
            comp.startReplaceableGroup(853344794);
            // dirty & 0xe keeps the three flag bits of the first parameter and drops the rest.
            PremiumPanel(name, comp, dirty & 0xe);
            comp.endReplaceGroup();
        } else {
            comp.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = comp.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new PremiumPreviewUpdate(name, $changed, (byte) 4));
        }
    }

    /**
     * premium is checked before demoUnlocked, so the premium text wins when both are true;
     * otherwise the free-version text is returned.
     */
    public static final String premiumStatusText(boolean premium, FreeWeekState freeWeek, boolean demoUnlocked) {
        if (premium) {
            return "Premium is on";
        }
        if (demoUnlocked) {
            return "Unlocked for the demo playlist";
        }
        return "Free version";
    }

    public static final String freeWeekText(FreeWeekState freeWeek) {
        // An inactive free week gives the ended text without reading the clock.
        if (freeWeek.isActive()) {
            // What is left of the week, as the days-left texts read ("5 days left").
            long now = System.currentTimeMillis() / 1000L;
            // Both arguments are epoch seconds: now plus the remaining seconds is the end of the
            // week.
            String left = DateUtils.daysLeft(now + freeWeek.secondsLeft(), now);
            String s = left;
            // The first letter is lower-cased with Locale.ROOT so the text does not depend on the
            // device locale.
            if (left.length() > 0) {
                // An empty text skips this step, so charAt(0) is never called on it.
                String first = String.valueOf(left.charAt(0));
                first.getClass();
                String lower = first.toLowerCase(Locale.ROOT);
                lower.getClass();
                s = lower + left.substring(1);
            }
            return "Your free week: ".concat(s);
        }
        return "Your free week has ended";
    }
}
