/*
 * Bundles several composable bodies behind one three-argument function. The kind byte picks which
 * body invoke runs, and four untyped slots plus the compact flag carry its captured values. Each
 * typed constructor fixes the kind and fills the slots in the order its case reads them back,
 * while the general constructor accepts any kind. Kind 1 draws three action badges, kind 0 a video
 * overlay, kind 5 is handed to SettingsRowLambda, and any other kind draws a focus-styled text
 * field box. Each body takes its Composer and change flags from invoke's second and third
 * arguments.
 */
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
import androidx.compose.ui.focus.FocusRequester;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.text.TextStyle;
import java.util.List;

public final class ComposableLambda implements Function3 {
    // Selects which composable body invoke renders.
    public final byte kind;
    /**
     * The four slots have no fixed meaning. Each case casts them to the types its constructor
     * stored, so a slot filled with the wrong type through the general constructor fails with
     * ClassCastException inside invoke.
     */
    public final Object first;
    /**
     * Shared by every kind. It switches shimmer placement in kind 1, the play icon in kind 0 and
     * the field height in the default kind.
     */
    public final boolean compact;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Builds kind 1: scope and hub drive the check action, navigator backs both menu badges, and
     * checking holds the Boolean that switches the first badge's label.
     */
    public ComposableLambda(CoroutineScope scope, MarqueeHub hub, boolean compact, DownloadsNavigator navigator, MutableState checking) {
        this.kind = (byte) 1;
        this.first = scope;
        this.second = hub;
        this.compact = compact;
        this.third = navigator;
        this.fourth = checking;
    }

    /**
     * Builds kind 0. A null connection is allowed and hides both the label text and the Report
     * link.
     */
    public ComposableLambda(boolean compact, Function0 onPlayPause, Function0 onFullScreen, Channel2 connection, Function0 onReport) {
        this.kind = (byte) 0;
        this.compact = compact;
        this.first = onPlayPause;
        this.second = onFullScreen;
        // The connection goes into fourth and onReport into third, matching the order in which
        // case 0 reads them back.
        this.fourth = connection;
        this.third = onReport;
    }

    /**
     * Used for kinds that have no typed constructor, including the text field drawn by the default
     * case, which expects a Shape, a MutableState of Boolean, the value String and the placeholder
     * String in first through fourth.
     */
    public ComposableLambda(boolean compact, Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.compact = compact;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Builds kind 5, whose slots are passed unchanged to SettingsRowLambda, so they must match
     * what its case 5 expects.
     */
    public ComposableLambda(final MarqueeHub hub, final boolean compact, final FocusRequester seekCallback, final DownloadManager2 playerRouteController, final DownloadsNavigator downloadsNavigator) {
        this.kind = (byte) 5;
        this.first = hub;
        this.compact = compact;
        this.second = seekCallback;
        this.third = playerRouteController;
        this.fourth = downloadsNavigator;
    }

    /**
     * p0 is the receiver handed to the body, p1 the Composer and p2 an Integer of change flags.
     * Every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(final Object p0, final Object p1, final Object p2) {
        switch (this.kind) {
            case 1 -> {
                final CoroutineScope scope = (CoroutineScope) this.first;
                final MarqueeHub marqueeHub = (MarqueeHub) this.second;
                final DownloadsNavigator downloadsNavigator = (DownloadsNavigator) this.third;
                final MutableState mutableState2 = (MutableState) this.fourth;
                final Composer composer1 = (Composer) p1;
                final int n1 = (int) p2;
                // Lets the composer skip this body when the flags show nothing changed.
                // skipToGroupEnd then keeps the previous output unchanged.
                if (composer1.shouldExecute((n1 & 0x11) != 0x10, n1 & 0x1)) {
                    // Reading the state here subscribes this body, so toggling checking recomposes
                    // it and swaps the label.
                    final String checkLabel = ((Boolean) mutableState2.getValue()).booleanValue() ? "Checking\u2026" : "Check now";
                    final boolean checkChanged = composer1.changed(scope) | composer1.changed(marqueeHub);
                    Object checkButton = composer1.rememberedValue();
                    // A new StateClickAction is built only when the scope or hub changed or no
                    // value was stored yet. Otherwise the stored handler is reused across
                    // recompositions.
                    if (checkChanged || checkButton == ComposerDefaults.EMPTY) {
                        checkButton = new StateClickAction(scope, mutableState2, marqueeHub);
                        composer1.updateRememberedValue(checkButton);
                    }
                    // Shimmer goes on this badge when compact is false and on the next badge when
                    // it is true.
                    Surfaces.ChannelBadge(checkLabel, (Function0) checkButton, Surfaces.withShimmer(Modifier.Companion, !this.compact, composer1), null, false, 0, composer1, 0, 56);
                    final boolean addressChanged = composer1.changed(downloadsNavigator);
                    Object cherryButton = composer1.rememberedValue();
                    if (addressChanged || cherryButton == ComposerDefaults.EMPTY) {
                        // Both menu handlers are keyed only on the navigator. Byte 0 and byte 1
                        // select different actions of MenuActionRunner.
                        cherryButton = new MenuActionRunner(downloadsNavigator, (byte) 0);
                        composer1.updateRememberedValue(cherryButton);
                    }
                    Surfaces.ChannelBadge("Change address or login", (Function0) cherryButton, Surfaces.withShimmer(Modifier.Companion, this.compact, composer1), null, false, 0, composer1, 6, 56);
                    final boolean playlistsChanged = composer1.changed(downloadsNavigator);
                    Object cherryButton2 = composer1.rememberedValue();
                    if (playlistsChanged || cherryButton2 == ComposerDefaults.EMPTY) {
                        cherryButton2 = new MenuActionRunner(downloadsNavigator, (byte) 1);
                        composer1.updateRememberedValue(cherryButton2);
                    }
                    Surfaces.ChannelBadge("Playlists", (Function0) cherryButton2, null, null, false, 0, composer1, 6, 60);
                } else {
                    composer1.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 5, the settings' Premium row, is drawn by SettingsRowLambda's case 5 from the same slots.
            case 5 -> {
                return new SettingsRowLambda(this.compact, this.first, this.second, this.third, this.fourth, this.kind).invoke(p0, p1, p2);
            }
            case 0 -> {
                final Function0 onPlayPause = (Function0) this.first;
                final Function0 onFullScreen = (Function0) this.second;
                final Channel2 connection = (Channel2) this.fourth;
                final Function0 onReport = (Function0) this.third;
                // Calling getClass on it throws NullPointerException when p0 is null, before
                // anything is emitted.
                final StateHolder2 stateHolder = (StateHolder2) p0;
                final Composer composer = (Composer) p1;
                final int n = (int) p2;
                stateHolder.getClass();
                if (composer.shouldExecute((n & 0x11) != 0x10, n & 0x1)) {
                    final long black = Color2.Black;
                    // The full-size backdrop is black at 35% alpha on a rectangle shape and
                    // becomes the modifier of the outer box.
                    final Modifier backdrop = Accessibility.background(Sizing.FILL_MAX_SIZE, Color2.withAlpha(black, 0.35F), MediaDownloadUi.getRECTANGLE());
                    final MeasurePolicy boxPolicy = BoxLayoutFactory.boxPolicy(StatusMessages.overlayAlignment, false);
                    final int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    final CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    final Modifier boxModifier = MediaDownloadUi.materializeModifier(composer, backdrop);
                    UiNodes.COMPANION.getClass();
                    // Emitting a node follows a fixed order: start it, create it on first
                    // insertion or reuse the existing one, then set the measure policy, locals,
                    // key hash and modifier on that current node. Moving a setter after the next
                    // startReusableNode would apply it to the wrong node.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(NodeConstructors.LAYOUT_NODE);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdates.set(StatusMessages.setMeasurePolicy, composer, boxPolicy);
                    ComposerUpdates.set(StatusMessages.setLocals, composer, boxLocals);
                    final Integer boxKeyHash = boxHash;
                    ComposerUpdates.set(StatusMessages.setKeyHash, composer, boxKeyHash);
                    ComposerUpdates.update(composer);
                    ComposerUpdates.set(StatusMessages.setModifier, composer, boxModifier);
                    final BoxScope box = BoxScopeInstance.INSTANCE;
                    // The row fills the box width at the overlay alignment, with padding 10 start,
                    // 6 top, 4 end and 0 bottom.
                    final Modifier rowPadding = MediaDownloadUi.paddingEdges(Sizing.fillMaxWidth(box.align(Modifier.Companion, StatusMessages.overlayAlignment), 1.0F), 10.0F, 6.0F, 4.0F, 0.0F, 8);
                    final RowMeasurePolicy rowPolicy = PainterFactory.rowPolicy(ComposeUtils.START, StatusMessages.rowAlignment, composer, 48);
                    final int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    final CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    final Modifier rowModifier = MediaDownloadUi.materializeModifier(composer, rowPadding);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(NodeConstructors.LAYOUT_NODE);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdates.set(StatusMessages.setMeasurePolicy, composer, rowPolicy);
                    ComposerUpdates.set(StatusMessages.setLocals, composer, rowLocals);
                    Outlines.setKeyHash(rowHash, composer, StatusMessages.setKeyHash, composer);
                    ComposerUpdates.set(StatusMessages.setModifier, composer, rowModifier);
                    PlayerOverlayKt.liveBadge(composer, 0);
                    Spacers.spacer(composer, Sizing.width(Modifier.Companion, 8.0F));
                    final String connectionLabel;
                    // The two branches use replace groups with distinct keys, so the composer
                    // keeps their slots apart when the connection switches between null and
                    // non-null.
                    if (connection == null) {
                        composer.startReplaceGroup(-1840399119);
                        composer.endReplaceGroup();
                        connectionLabel = null;
                    } else {
                        composer.startReplaceGroup(1603200272);
                        connectionLabel = GuideIcons.getGuideText(connection, composer);
                        composer.endReplaceGroup();
                    }
                    // A null label is shown as an empty string, so the text node stays in the row
                    // either way.
                    final String labelText = connectionLabel == null ? "" : connectionLabel;
                    final TextStyle labelStyle = TextColors.emphasis;
                    final long white = Color2.White;
                    TextComposable.text(labelText, new FloatFlagModifierElement(1.0F, true), white, 0L, 0L, null, 0L, 2, false, 1, 0, null, labelStyle, composer, 384, 3120, 55288);
                    // The else branch opens an empty group so that the single endReplaceGroup that
                    // follows always closes exactly one group.
                    if (connection != null) {
                        composer.startReplaceGroup(1603207370);
                        ContentWriter.linkButton("Report", onReport, null, composer, 6);
                    } else {
                        composer.startReplaceGroup(-1840141601);
                    }
                    composer.endReplaceGroup();
                    // Closes the row. The two icon buttons after it belong to the outer box, which
                    // the second endNode closes.
                    composer.endNode();
                    // Picks one of two drawable resources depending on compact. The button sits at
                    // the play alignment on a black background at 45% alpha.
                    ContentWriter.iconButton(this.compact ? 2131165297 : 2131165299, "Pause or play", onPlayPause, box.align(Modifier.Companion, StatusMessages.playAlignment), 0L, 58.0F, 28.0F, Color2.withAlpha(black, 0.45F), composer, 14352432, 16);
                    ContentWriter.iconButton(2131165285, "Full screen", onFullScreen, MediaDownloadUi.paddingAll(box.align(Modifier.Companion, StatusMessages.fullScreenAlignment), 4.0F), white, 0.0F, 0.0F, 0L, composer, 24624, 224);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default -> {
                final Shape shape = (Shape) this.first;
                final State focused = (MutableState) this.second;
                final String value = (String) this.third;
                final String placeholder = (String) this.fourth;
                final BinaryFunction binaryFunction = (BinaryFunction) p0;
                final Composer composer6 = (Composer) p1;
                int n6 = (int) p2;
                binaryFunction.getClass();
                // When the caller left both bits of the receiver's flag clear, its change state is
                // found here: 4 means changed and 2 means unchanged, so the skip check can depend
                // on it.
                if ((n6 & 0x6) == 0x0) {
                    n6 |= (composer6.changed(binaryFunction) ? 4 : 2);
                }
                if (composer6.shouldExecute((n6 & 0x13) != 0x12, n6 & 0x1)) {
                    // Height is 48 when compact and 40 otherwise. While focused is true the
                    // background becomes surfaceFocused and a 2-wide border is drawn, and
                    // otherwise the border is transparent. The field has 12 of horizontal padding.
                    final Modifier fieldModifier = MediaDownloadUi.paddingHorizontal(Borders.border(Accessibility.background(Sizing.height(Sizing.fillMaxWidth(Modifier.Companion, 1.0F), this.compact ? 48.0F : 40.0F),
                            ((Boolean) focused.getValue()).booleanValue() ? Theme.colors().surfaceFocused : Theme.colors().surface, shape), 2.0F,
                            ((Boolean) focused.getValue()).booleanValue() ? Theme.colors().border : Color2.Transparent, shape), 12.0F, 0.0F, 2);
                    final MeasurePolicy fieldPolicy = BoxLayoutFactory.boxPolicy(StatusMessages.fieldAlignment, false);
                    final int fieldHash = Long.hashCode(composer6.getCompositeKeyHashCode());
                    final CompositionLocalMap fieldLocals = composer6.getCurrentCompositionLocalMap();
                    final Modifier materialized = MediaDownloadUi.materializeModifier(composer6, fieldModifier);
                    UiNodes.COMPANION.getClass();
                    composer6.startReusableNode();
                    if (composer6.getInserting()) {
                        composer6.createNode(NodeConstructors.LAYOUT_NODE);
                    } else {
                        composer6.useNode();
                    }
                    ComposerUpdates.set(StatusMessages.setMeasurePolicy, composer6, fieldPolicy);
                    ComposerUpdates.set(StatusMessages.setLocals, composer6, fieldLocals);
                    final Integer fieldKeyHash = fieldHash;
                    ComposerUpdates.set(StatusMessages.setKeyHash, composer6, fieldKeyHash);
                    ComposerUpdates.update(composer6);
                    ComposerUpdates.set(StatusMessages.setModifier, composer6, materialized);
                    // The placeholder appears only when value is empty, for example "" shows it
                    // and "a" does not. The empty else group keeps the group count balanced for
                    // endReplaceGroup.
                    if (value.length() == 0) {
                        composer6.startReplaceGroup(1743502862);
                        TextStyle t5 = TextColors.body;
                        TextComposable.text(placeholder, null, Theme.colors().textMuted, 0L, 0L, null, 0L, 0, false, 0, 0, null, t5, composer6, 0, 0, 65530);
                    } else {
                        composer6.startReplaceGroup(1743563405);
                    }

                    composer6.endReplaceGroup();
                    // The content lambda is drawn inside the box after the placeholder and
                    // receives only its own change bits, masked with 0xE.
                    binaryFunction.invoke(composer6, n6 & 0xE);
                    composer6.endNode();

                } else {
                    composer6.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
