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

// ComposableLambda kinds 2-3, moved unchanged: nothing builds them (no first-commit file builds this multiplexer; kind 0, kind 1 (the account card's buttons, ContentWriter.AccountScreen) and the default stay). Kinds 4 and 5 (the settings rows) are SettingsRowLambda.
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

            default -> throw new IllegalStateException("kind " + kind);
        }
    }
}
