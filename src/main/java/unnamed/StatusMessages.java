/*
 * Gathers shared Compose constants, a set of small singletons that differ only by a kind byte, and
 * two builders. The static fields give the nine BiasAlignment grid points and the one-axis
 * alignments. Many aliases follow that point to the same objects so screens can use their own
 * names. Each StatusMessages instance serves at once as context key, state clearer, layout info,
 * snapshot mutation policy and surface callback sink, and only equivalent and toString depend on
 * kind. buildStatusCard turns a provider's check results into a coloured status panel, and
 * buttonColors assembles a BorderStyle from the given colours and the theme.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DensityKt;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.coroutines.CoroutineContext;

import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/**
 * Methods other than equivalent and toString ignore kind and answer the same for every instance:
 * unit density, left-to-right direction, a fixed hash seed, matches false, and onChange clearing
 * its target.
 */
public final class StatusMessages implements CoroutineContext.Key, StateClearer, LayoutInfo, SnapshotMutationPolicy, SurfaceCallbackSink {
    /**
     * BiasAlignment takes a horizontal then a vertical bias in -1..1. -1 is the start or top edge,
     * 0 the centre and 1 the end or bottom edge, so (1, -1) is top end.
     */
    public static final BiasAlignment biasTopLeft = new BiasAlignment(-1.0F, -1.0F);
    public static final BiasAlignment biasTopCenter = new BiasAlignment(0.0F, -1.0F);
    public static final BiasAlignment biasTopRight = new BiasAlignment(1.0F, -1.0F);
    public static final BiasAlignment biasCenterLeft = new BiasAlignment(-1.0F, 0.0F);
    public static final BiasAlignment biasCenter = new BiasAlignment(0.0F, 0.0F);
    public static final BiasAlignment biasCenterRight = new BiasAlignment(1.0F, 0.0F);
    public static final BiasAlignment biasBottomLeft = new BiasAlignment(-1.0F, 1.0F);
    public static final BiasAlignment biasBottomCenter = new BiasAlignment(0.0F, 1.0F);
    public static final BiasAlignment biasBottomRight = new BiasAlignment(1.0F, 1.0F);
    /**
     * The one-axis forms work the same way: Vertical biases run from top (-1) to bottom (1),
     * Horizontal ones from start (-1) to end (1).
     */
    public static final BiasAlignment.Vertical axisStart = new BiasAlignment.Vertical(-1.0F);
    public static final BiasAlignment.Vertical axisCenter = new BiasAlignment.Vertical(0.0F);
    public static final BiasAlignment.Vertical axisEnd = new BiasAlignment.Vertical(1.0F);
    public static final BiasAlignment.Horizontal alignStart = new BiasAlignment.Horizontal(-1.0F);
    public static final BiasAlignment.Horizontal alignCenter = new BiasAlignment.Horizontal(0.0F);
    public static final BiasAlignment.Horizontal alignEnd = new BiasAlignment.Horizontal(1.0F);
    /** The alignments under the screens' second names. */
    public static final BiasAlignment center = biasCenter, CENTER = biasCenter, centerAlignment = biasCenter, topStart = biasTopLeft, topStartAlignment = biasTopLeft;
    /**
     * Aliases hold the same instances as their sources, not copies, so == between an alias and its
     * source is true.
     */
    public static final BiasAlignment.Vertical centerVertically = axisCenter, verticalCenter = axisCenter, top = axisStart;
    public static final BiasAlignment.Horizontal start = alignStart, startAlignment = alignStart;
    /** Second names read from the layouts' defaults: a Column's (Top, Start) and centred forms, a Row's (Start, Top) and
     *  centred forms, a Box's bottom-start. */
    public static final BiasAlignment.Horizontal topBias = alignStart, columnAlignment = alignStart, centerBias = alignCenter;
    public static final BiasAlignment.Vertical startBias = axisStart, alignTop = axisStart, rowAlignment = axisCenter;
    /** The player overlay's alignments: the Box default (top start), its bottom bar, centred card, top-end clock, and its columns' start edge. */
    public static final BiasAlignment boxAlignment = biasTopLeft, bottomAlignment = biasBottomCenter, cardAlignment = biasCenter, clockAlignment = biasTopRight;
    public static final BiasAlignment.Horizontal titleColumnAlignment = alignStart, panelColumnAlignment = alignStart;
    public static final BiasAlignment bottomStart = biasBottomLeft, bottomStartAlignment = biasBottomLeft;
    /** ComposableLambda's: the channel overlay's top bar (0) and its centred play and bottom-end full-screen buttons; kind 9's text field box. */
    public static final BiasAlignment overlayAlignment = biasTopLeft, playAlignment = biasCenter, fullScreenAlignment = biasBottomRight, fieldAlignment = biasCenterLeft;
    /** The obfuscated holder's letters as ComposeBlockLambda reads them (ComposeKeys has the same): m = TopStart, v = Top, w = CenterVertically, y = Start. */
    public static final androidx.compose.ui.Alignment m = ComposeKeys.m;
    public static final androidx.compose.ui.Alignment.Vertical v = ComposeKeys.v, w = ComposeKeys.w;
    public static final androidx.compose.ui.Alignment.Horizontal y = ComposeKeys.y;
    /** Context keys the screens look up: the dispatcher and the job. */
    public static final CoroutineContext.Key weightPolicy = kotlin.coroutines.ContinuationInterceptor.Key, packedPolicy = kotlinx.coroutines.Job.Key;
    /**
     * Each kindN instance is a distinct object with kind N. Only kinds 12, 24 and 28 get their own
     * toString, and only kind 24 changes equivalent.
     */
    public static final StatusMessages kind2 = new StatusMessages((byte) 2);
    public static final StatusMessages kind4 = new StatusMessages((byte) 4);
    /**
     * Four distinct CompositionKey objects. Every name in one alias line below refers to the same
     * key.
     */
    public static final CompositionKey compositionKey13 = new CompositionKey((byte) 13);
    public static final CompositionKey compositionKey14 = new CompositionKey((byte) 14);
    public static final CompositionKey compositionKey15 = new CompositionKey((byte) 15);
    public static final CompositionKey compositionKey16 = new CompositionKey((byte) 16);
    /** The four layout-node setters under the names the screens give them. */
    public static final CompositionKey minPolicy = compositionKey13, setMeasurePolicy = compositionKey13, globalPolicy = compositionKey13, G = compositionKey13;
    public static final CompositionKey fixedPolicy = compositionKey14, setLocals = compositionKey14, setCompositionLocalMap = compositionKey14, setLocalValues = compositionKey14, setLocalMap = compositionKey14, F = compositionKey14, componentPolicy = compositionKey14;
    public static final CompositionKey maxPolicy = compositionKey15, setKeyHash = compositionKey15, setCompositeKeyHash = compositionKey15, refPolicy = compositionKey15, H = compositionKey15;
    public static final CompositionKey fillPolicy = compositionKey16, setModifier = compositionKey16, snapPolicy = compositionKey16, E = compositionKey16;
    public static final StatusMessages kind5 = new StatusMessages((byte) 5);
    public static final FillType fillType0 = new FillType(0);
    public static final FillType fillType1 = new FillType(1);
    public static final FillType fillType2 = new FillType(2);
    public static final StatusMessages kind7 = new StatusMessages((byte) 7);
    public static final StatusMessages kind8 = new StatusMessages((byte) 8);
    public static final StatusMessages kind9 = new StatusMessages((byte) 9);
    public static final StatusMessages kind10 = new StatusMessages((byte) 10);
    public static final StatusMessages kind11 = new StatusMessages((byte) 11);
    public static final LayoutDirection ltrDirection = LayoutDirection.Ltr;
    /**
     * Density 1 with font scale 1, so one dp and one sp each equal one pixel. getDefaultSize
     * returns it for every kind.
     */
    public static final Density unitDensity = DensityKt.Density(1.0F, 1.0F);
    public static final StatusMessages emptyBraces = new StatusMessages((byte) 12);
    public static final StatusMessages kind13 = new StatusMessages((byte) 13);
    public static final StatusMessages kind14 = new StatusMessages((byte) 14);
    public static final StatusMessages kind15 = new StatusMessages((byte) 15);
    /**
     * All four edges are NaN, so any arithmetic with these bounds yields NaN and any comparison
     * yields false.
     */
    public static final FocusBounds unspecifiedBounds = new FocusBounds(Float.NaN, Float.NaN, Float.NaN, Float.NaN);
    public static final StatusMessages kind17 = new StatusMessages((byte) 17);
    public static final StatusMessages kind18 = new StatusMessages((byte) 18);
    public static final StatusMessages kind19 = new StatusMessages((byte) 19);
    public static final StatusMessages kind20 = new StatusMessages((byte) 20);
    public static final StatusMessages kind21 = new StatusMessages((byte) 21);
    public static final StatusMessages kind22 = new StatusMessages((byte) 22);
    public static final StatusMessages kind23 = new StatusMessages((byte) 23);
    /**
     * As a snapshot policy, equivalent is false for every pair, so each write counts as a change
     * even when the value is identical.
     */
    public static final StatusMessages neverEqualPolicy = new StatusMessages((byte) 24);
    public static final StatusMessages kind25 = new StatusMessages((byte) 25);
    public static final StatusMessages kind26 = new StatusMessages((byte) 26);
    public static final StatusMessages kind27 = new StatusMessages((byte) 27);
    /**
     * As a snapshot policy, values are equivalent only when they are the same object, so equal but
     * distinct objects count as a change.
     */
    public static final StatusMessages referentialEqualityPolicy = new StatusMessages((byte) 28);
    public static final StatusMessages kind29 = new StatusMessages((byte) 29);
    public final byte kind;

    public StatusMessages(byte kind) {
        this.kind = kind;
    }

    /**
     * Checks run in a fixed order and the first match returns. The order is: login refused, ended
     * by status or date, switched off, an unreachable or bad-answer check, never checked, no end
     * date, more than seven days left, and otherwise ending soon. The last two ResultPanel texts
     * are two hint variants: one names a button, the other describes the way there from Home.
     */
    public static ResultPanel buildStatusCard(ProviderInfo providerInfo, long now, boolean onPhone, int defaults) {
        // When bit value 4 of defaults is set, onPhone is replaced by false. So defaults = 4 gives
        // TV wording even if true was passed.
        if ((defaults & 4) != 0) {
            onPhone = false;
        }
        // The device's zone drives every date shown and the day count, so the same expiry can read
        // differently on devices in different zones.
        ZoneId zone = ZoneId.systemDefault();
        zone.getClass();
        // Throws NullPointerException when providerInfo is null.
        providerInfo.getClass();
        CheckFailure outcome = providerInfo.checkFailure;
        Long expiresAt = providerInfo.expiresAtEpochSeconds;
        String status = providerInfo.status;
        // A missing status becomes empty, so the comparisons below need no null check and simply
        // never match it.
        if (status == null) {
            status = "";
        }
        // Locale.ROOT keeps the lower-casing independent of the device language, so "EXPIRED" or
        // "Banned" from the provider still match.
        String lowerCase = status.toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        // 900 s: no answer for a quarter of an hour after at least three failed checks
        boolean longOutage = providerInfo.failedChecks >= 3 && now - providerInfo.failingSinceEpochSeconds >= 900;
        String action = onPhone ? "tap" : "choose";
        String howToChange = onPhone ? "go back to Home and tap the light at the top" : "press Back until you reach Home, then press OK on the light at the top right";
        CheckFailure loginRefused = CheckFailure.LOGIN_REFUSED;
        StatusColor red = StatusColor.RED;
        // A refused login wins over everything else, including an expired date.
        if (outcome == loginRefused) {
            return new ResultPanel(red, "Login not accepted", "Your provider did not accept the username and password.", "Check them with your provider, then " + action + " Change address or login.", "Check them with your provider. To change them, " + howToChange + ".");
        }
        // An expiry equal to now already counts as ended: with expiresAt = now = 1000, the second
        // test is true.
        if (lowerCase.equals("expired") || (expiresAt != null && expiresAt.longValue() <= now)) {
            String description;
            if (expiresAt != null) {
                DateTimeFormatter formatter = DateUtils.longFormatter;
                description = "Your provider says the subscription ended on " + DateUtils.formatDate(expiresAt.longValue(), zone) + ".";
            } else {
                description = "Your provider says the subscription has ended.";
            }
            return new ResultPanel(red, "Subscription ended", description, "Renew it with your provider, then " + action + " Check now.", "Renew it with your provider. Then, to check again, " + howToChange + ".");
        }
        if (lowerCase.equals("banned") || lowerCase.equals("disabled")) {
            return new ResultPanel(red, "Account switched off", "Your provider has switched this account off.", "Only your provider can fix this.", "Only your provider can fix this.");
        }
        // Maps the outcome to a case: null gives -1, UNREACHABLE 1, BAD_ANSWER 2, and any other
        // value 0. Cases -1 and 0 skip both failure panels and reach the checks below.
        int outcomeCase = outcome == null ? -1 : outcome == CheckFailure.UNREACHABLE ? 1 : outcome == CheckFailure.BAD_ANSWER ? 2 : 0;
        StatusColor amber = StatusColor.AMBER;
        if (outcomeCase != 1) {
            if (outcomeCase == 2) {
                // A bad answer shows amber until the outage counts as long, then red.
                return new ResultPanel(longOutage ? red : amber, "Provider not answering properly",
                        "Your provider's server answered, but not with TV data. This is on the provider's side.", "If it stays like this, ask your provider.", "If it stays like this, ask your provider.");
            }
        } else {
            // Amber while the outage is short and red once longOutage holds. With failedChecks 3
            // and failures since now - 1000 it is red (1000 >= 900); with failures since now - 600
            // it is still amber.
            if (!longOutage) {
                return new ResultPanel(amber, "Couldn't check just now", "The latest check got no answer from your provider.", "Nothing to do yet. The app tries again by itself.", "Nothing to do yet. The app tries again by itself.");
            }
            String device = onPhone ? "this phone's" : "this TV's";
            return new ResultPanel(red, "Can't reach provider", "Your provider's address has not answered for more than a quarter of an hour.", "Check " + device + " internet connection. If that is fine, your provider may be down for a while, or may have a new address: ask them, and if they give you a new one, " + action + " Change address or login.", "Check " + device + " internet connection. If that is fine, your provider may be down for a while, or may have a new address: ask them.");
        }
        // A last-check time of 0 shows Not checked yet. This test comes after the refused,
        // unreachable and bad-answer cases, so a first check that failed in one of those ways
        // never shows here.
        if (providerInfo.lastCheckEpochSeconds == 0) {
            if (action.length() > 0) {
                // Upper-cases the first letter so the hint opens a sentence: "tap" becomes "Tap
                // Check now."
                String firstLetter = action.substring(0, 1);
                firstLetter.getClass();
                String upperCase = firstLetter.toUpperCase(Locale.ROOT);
                upperCase.getClass();
                action = upperCase + action.substring(1);
            }
            String checkNow = action + " Check now.";
            return new ResultPanel(StatusColor.GREY, "Not checked yet", "The app has not asked your provider about the subscription yet.", checkNow, checkNow);
        }
        StatusColor green = StatusColor.GREEN;
        // With a check done and no expiry, the panel is green and both hints are null.
        if (expiresAt == null) {
            return new ResultPanel(green, "No end date", "Subscription active. Your provider gives no end date.", null, null);
        }
        DateTimeFormatter formatter = DateUtils.longFormatter;
        // Both come from DateUtils in the device zone, and daysLeftText fills the green title and
        // description below.
        int daysLeft = DateUtils.daysBetween(expiresAt.longValue(), now, zone);
        String daysLeftText = DateUtils.daysLeftText(expiresAt.longValue(), now, zone);
        // More than seven days left is green. With daysLeft 8 and isTrial set, the title is
        // "Trial, " followed by daysLeftText.
        if (daysLeft > 7) {
            String title = providerInfo.isTrial ? "Trial, ".concat(daysLeftText) : daysLeftText;
            return new ResultPanel(green, title, "Subscription active. It ends on " + DateUtils.formatDate(expiresAt.longValue(), zone) + " (" + daysLeftText + ").", null, null);
        }
        // Seven days or fewer is amber: 0 or less gives Ends today, 1 gives Ends tomorrow, and 5
        // gives Ends in 5 days.
        String title = daysLeft <= 0 ? "Ends today" : daysLeft == 1 ? "Ends tomorrow" : "Ends in " + daysLeft + " days";
        String description = "Subscription active, but it ends on " + DateUtils.formatDate(expiresAt.longValue(), zone) + ".";
        return new ResultPanel(amber, title, description, "Renew with your provider to avoid a gap.", "Renew with your provider to avoid a gap.");
    }

    @Override
    public Density getDefaultSize() {
        return unitDensity;
    }

    @Override
    public void onChange(Clearable target) {
        // Every kind reacts to a change by clearing the target.
        target.clear();
    }

    // Two packed NaN floats
    @Override
    public long getHashSeed() {
        return 9205357640488583168L;
    }

    @Override
    public boolean equivalent(Object first, Object second) {
        // Only kind 24 rejects every pair. All other kinds compare by identity, so equal but
        // distinct objects are not equivalent.
        switch (this.kind) {
            case 24:
                return false;
            default:
                return first == second;
        }
    }

    @Override
    public boolean matches(Object first, Object second) {
        // Returns false for every kind and every pair, even for the same object passed twice.
        return false;
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return ltrDirection;
    }

    @Override
    public String toString() {
        // Kinds 12, 24 and 28 print fixed names; all others use Object's default class-and-hash
        // form.
        switch (this.kind) {
            case 12:
                return "{}";
            case 24:
                return "NeverEqualPolicy";
            case 28:
                return "ReferentialEqualityPolicy";
            default:
                return super.toString();
        }
    }

    /**
     * A button's colours: normal, focused and pressed as given (container and content), disabled from the theme
     * (its surface variant at 0.4 alpha, with its content colour). changed and defaults are the caller's masks.
     */
    public static BorderStyle buttonColors(long containerColor, long contentColor, long focusedContainerColor,
            long focusedContentColor, long pressedContainerColor, long pressedContentColor, Composer composer, int changed,
            int defaults) {
        // Theme.colors() is read on every call, so the disabled pair follows the current theme
        // while the six given colours pass through in order.
        AppColors colors = Theme.colors();
        return new BorderStyle(containerColor, contentColor, focusedContainerColor, focusedContentColor, pressedContainerColor,
                pressedContentColor, Color2.withAlpha(colors.surfaceVariant, 0.4F), colors.onSurfaceVariant);
    }
}
