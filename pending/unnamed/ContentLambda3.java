/*
 * Supplies the composable content of a channel entry in one of two layouts, picked by the kind
 * byte that each constructor fixes. Kind 0 renders a ChannelSource with its optional tag label,
 * its title, a marker when its tag id is in a given set, and an optional count; any other kind
 * renders a Channel2 using player settings, guide text and the currently airing title. Both paths
 * build an outer layout node and a nested inner node through the Composer in the same start-node,
 * set-values, end-node order, and close every node and replace group they open. The constructor
 * arguments are stored in generic fields and cast back in invoke, so their types must match the
 * kind.
 */
package unnamed;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.graphics.painter.Painter;
import java.util.Locale;
import java.util.Set;

public final class ContentLambda3 implements Function3 {

    /**
     * Selects the branch in invoke: 0 from the ChannelSource constructor, 1 from the
     * PlayerSettings constructor; invoke treats every value other than 0 like 1.
     */
    public final byte kind;
    /**
     * Holds the marked id set for kind 0 or the PlayerSettings for kind 1; invoke casts it back
     * according to kind.
     */
    public final Object first;
    /**
     * Holds the ChannelSource for kind 0 or the Channel2 for kind 1.
     */
    public final Object second;
    /**
     * Chooses the secondary text color in both layouts (textSecondary when true, textMuted when
     * false) and, in kind 1, whether a missing current title shows "Playing now" or the fallback
     * text.
     */
    public final boolean playing;
    /**
     * Holds the optional count shown at the end of a kind 0 entry, or the fallback text of kind 1;
     * a null count hides that text.
     */
    public final Object third;

    /**
     * Builds the kind 0 variant; markedIds is read as an Iterable of tag ids, and number may be
     * null.
     */
    public ContentLambda3(Set markedIds, ChannelSource source,
                          Integer number, boolean playing) {
        this.kind = 0;
        this.first = markedIds;
        this.second = source;
        this.third = number;
        this.playing = playing;
    }

    /**
     * Builds the kind 1 variant; fallbackText is shown only when the channel has no current title
     * and playing is false.
     */
    public ContentLambda3(PlayerSettings settings, Channel2 channel,
                          boolean playing, String fallbackText) {
        this.kind = 1;
        this.first = settings;
        this.second = channel;
        this.playing = playing;
        this.third = fallbackText;
    }

    /**
     * Called by Compose with the layout scope, the Composer and the changed-flags Int, in that
     * order; it emits UI into the Composer and always returns Unit.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        byte id = this.kind;
        Unit unit = Unit.INSTANCE;
        // One node constructor serves both nodes of each branch; it is only invoked when the
        // composer is inserting new content.
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();

        Object third = this.third;
        boolean flag = this.playing;
        Object second = this.second;
        Object first = this.first;
        Modifier.Companion palette = Modifier.Companion;

        switch(id) {
            case 0: {
                Colors colors = Theme.colors;
                LayoutScope scope = (LayoutScope) arg1;
                Composer composer = (Composer) arg2;
                int changes = ((Number) arg3).intValue();
                // getClass forces a NullPointerException if the scope is null; the scope is
                // otherwise unused.
                scope.getClass();
                // When shouldExecute returns false, the else branch calls skipToGroupEnd, so
                // previously emitted content is kept without re-running this body.
                if (composer.shouldExecute((changes & 0x11) != 16, changes & 1)) {
                    Modifier color3 = MediaDownloadUi
                            .padSymmetricWithDefaults(Sizing.defaultSize, 10f, 0f, 2);
                    Backdrop style = StatusMessages.centerHorizontalBias;
                    Set userList = (Set) first;
                    ChannelSource source = (ChannelSource) second;
                    Integer integer = (Integer) third;
                    Painter background = PainterFactory.rememberPainter(ComposeUtils.typeOne,
                            style, composer, 0x30);
                    // Long.hashCode folds the 64-bit composite key into an int by XOR of its upper
                    // and lower halves; the result is stored on the node below.
                    int compoundKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier composed = MediaDownloadUi.resolveModifier(composer, color3);
                    UiNodes.companion.getClass();
                    // Every startReusableNode here is paired with an endNode: the inner node
                    // closes after the title text, and the outer one closes at the end of this
                    // branch.
                    composer.startReusableNode();
                    // On first composition a new node is created from the factory; on
                    // recomposition the existing node is reused instead.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Values are written only after the node is created or reused, because they
                    // target the current node.
                    CompositionLocals.set(StatusMessages.minPolicy, composer, background);
                    CompositionLocals.set(StatusMessages.fixedPolicy, composer,
                            currentCompositionLocalMap);
                    Integer hash = compoundKeyHash;
                    CompositionLocals.set(StatusMessages.maxPolicy, composer, hash);
                    CompositionLocals.endNode(composer);
                    CompositionLocals.set(StatusMessages.fillPolicy, composer, composed);
                    // The inner node's modifier comes from Spacing(1.0f, true) rather than from
                    // the padded modifier used by the outer node.
                    Spacing indefinite = new Spacing(1.0f, true);
                    ColumnMeasurePolicy arrangement = SwipeToActionKt
                            .rememberStyle(ComposeUtils.emptyTag, StatusMessages.topBias,
                                    composer, 0);
                    int innerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap persistentHashMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = MediaDownloadUi.resolveModifier(composer, indefinite);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    CompositionLocals.set(StatusMessages.minPolicy, composer, arrangement);
                    CompositionLocals.set(StatusMessages.fixedPolicy, composer,
                            persistentHashMap);
                    Strings.updateNode(innerKeyHash, composer, StatusMessages.maxPolicy, composer);

                    String owner;
                    CompositionLocals.set(StatusMessages.fillPolicy, composer, modifier);
                    // The tag label and id are read only when source is a ChannelTag; any other
                    // source shows no label.
                    ChannelTag dynamicGroup = source instanceof ChannelTag ? (ChannelTag) source : null;
                    owner = dynamicGroup != null ? dynamicGroup.label : null;
                    // Each branch opens its own replace group with a distinct key, and the empty
                    // group in the else branch keeps the group structure the same shape either
                    // way, so the composer can tell which branch ran last time.
                    if (owner != null) {
                        composer.startReplaceGroup(-1049264895);
                        // Locale.ROOT keeps uppercasing independent of the device language; a
                        // Turkish locale, for example, would otherwise map "i" to a dotted
                        // capital.
                        String string2 = owner.toUpperCase(Locale.ROOT);
                        string2.getClass();
                        FontWeight fontWeight = FontWeight.bold;
                        TextComposable.text(string2, null, Theme.colors().textPrimary,
                                0L, 0L, null, 0L, 0, false, 1, 0, null,
                                fontWeight, composer, 0, 0xc00, 57338);
                    } else {
                        composer.startReplaceGroup(-1049180327);
                    }
                    composer.endReplaceGroup();
                    String string3 = ChannelListKt.titleOf(source);
                    FontWeight fontWeight2 = FontWeight.body;
                    long textColor;
                    // Playing entries show the title in textSecondary, all others in textMuted.
                    if (flag) {
                        textColor =
                                Theme.colors().textSecondary;
                    } else {
                        textColor = Theme.colors().textMuted;
                    }
                    TextComposable.text(string3, null, textColor, 0L, 0L, null, 0L, 2, false, 1, 0, null,
                            fontWeight2, composer, 0, 0xc30, 55290);
                    // Closes the inner node, so the marker and the count below are placed in the
                    // outer node after it.
                    composer.endNode();
                    Iterable collection = (Iterable) userList;
                    ChannelTag idTag = source instanceof ChannelTag ? (ChannelTag) source : null;
                    // A non-tag source looks up null; when the tag id is in the set, a
                    // ContentWriter item and a 6f spacer are emitted inside their own replace
                    // group.
                    if (CollectionUtils.contains(collection, idTag != null ? idTag.id : null)) {
                        composer.startReplaceGroup(-36688516);
                        ContentWriter.write(null, 0.0f, composer, 0, 3);
                        Spacer.spacer(composer, Sizing.padding(palette, 6f));
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-36558781);
                        composer.endReplaceGroup();
                    }

                    // The count is shown as plain decimal text; for example, 12 becomes "12".
                    if (integer != null) {
                        composer.startReplaceGroup(-36509026);
                        owner = String.valueOf(integer.intValue());
                        FontWeight fontWeight = FontWeight.subtitle;
                        TextComposable.text(owner, null, Theme.colors().textPrimary,
                                0L, 0L, null, 0L, 0, false, 0, 0, null,
                                fontWeight, composer, 0, 0, 0xfffa);
                    } else {
                        composer.startReplaceGroup(-36442717);
                    }
                    composer.endReplaceGroup();
                    // Closes the outer node opened at the start of this branch.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            // Kind 1 layout: an optional channel number, a caption, an inner node with guide text
            // and the current title, an optional description header and an archive marker.
            default: {
                Colors colors = Theme.colors;
                LayoutScope scope = (LayoutScope) arg1;
                Composer composer = (Composer) arg2;
                int changes = ((Number) arg3).intValue();
                scope.getClass();
                if (composer.shouldExecute((changes & 0x11) != 16, changes & 1)) {
                    Modifier color3 = MediaDownloadUi
                            .padSymmetricWithDefaults(Sizing.defaultSize, 8f, 0f, 2);
                    Backdrop style = StatusMessages.centerHorizontalBias;
                    PlayerSettings settings = (PlayerSettings) first;
                    Channel2 channel = (Channel2) second;
                    String fallbackText = (String) third;
                    Painter background = PainterFactory.rememberPainter(ComposeUtils.typeOne,
                            style, composer, 0x30);
                    int compoundKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier composed = MediaDownloadUi.resolveModifier(composer, color3);
                    UiNodes.companion.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    CompositionLocals.set(StatusMessages.minPolicy, composer, background);
                    CompositionLocals.set(StatusMessages.fixedPolicy, composer,
                            currentCompositionLocalMap);
                    Integer hash = compoundKeyHash;
                    CompositionLocals.set(StatusMessages.maxPolicy, composer, hash);
                    CompositionLocals.endNode(composer);
                    CompositionLocals.set(StatusMessages.fillPolicy, composer, composed);

                    String text;
                    // When showChannelNumbers is off, an empty replace group takes the place of
                    // the 30f-padded number text.
                    if (settings.showChannelNumbers) {
                        composer.startReplaceGroup(401832258);
                        text = String.valueOf(channel.number);
                        FontWeight fontWeight = FontWeight.body;
                        long textPrimary = Theme.colors().textPrimary;
                        TextComposable.text(text, Sizing.padding(palette, 30f), textPrimary, 0L,
                                0L, null, 0L, 0, false, 0, 0, null,
                                fontWeight, composer, 0x30, 0, 0xfff8);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(401969650);
                        composer.endReplaceGroup();
                    }

                    // The caption and the 9f spacer sit in the outer node before the inner node
                    // opens.
                    Surfaces.Caption(channel.title, channel.subtitle, 30.0F, null, composer, 0x180);
                    Spacer.spacer(composer, Sizing.padding(palette, 9f));
                    Spacing indefinite = new Spacing(1.0F, true);
                    ColumnMeasurePolicy arrangement = SwipeToActionKt
                            .rememberStyle(ComposeUtils.emptyTag, StatusMessages.topBias,
                                    composer, 0);

                    int innerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap persistentHashMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = MediaDownloadUi.resolveModifier(composer, indefinite);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    CompositionLocals
                            .set(StatusMessages.minPolicy, composer, arrangement);
                    CompositionLocals.set(StatusMessages.fixedPolicy, composer,
                            persistentHashMap);
                    Strings.updateNode(innerKeyHash, composer, StatusMessages.maxPolicy, composer);

                    CompositionLocals.set(StatusMessages.fillPolicy, composer, modifier);
                    // getGuideText takes the composer, so it is read during composition, inside
                    // the inner node.
                    text = GuideIcons.getGuideText(channel, composer);
                    FontWeight fontWeight2 = FontWeight.body;
                    TextComposable.text(text, null,
                            flag ? Theme.colors().textSecondary :
                                    Theme.colors().textMuted, 0L, 0L, null, 0L, 2,
                            false, 1, 0, null, fontWeight2, composer, 0, 0xc30, 55290);
                    // Example: with currentTitle null, playing false and fallbackText "No data",
                    // the text is "No data" in textPrimary; with playing true it is "Playing now";
                    // a non-null title is shown as is, in textAccent.
                    String currentTitle = channel.currentTitle;
                    text = currentTitle == null ?
                            (flag ? ("Playing now") : fallbackText) : currentTitle;
                    FontWeight fontWeight3 = FontWeight.subtitle;
                    long color2 = currentTitle != null ? Theme.colors().textAccent :
                            Theme.colors().textPrimary;
                    TextComposable.text(text, null, color2, 0L, 0L, null, 0L, 2, false,
                            1, 0, null, fontWeight3, composer, 0, 0xc30, 55290);
                    // Closes the inner node; the description header and archive marker follow in
                    // the outer node.
                    composer.endNode();
                    String description = channel.description;
                    // The description is passed only when tidyNames is on; otherwise SectionHeader
                    // receives null.
                    Surfaces.SectionHeader(!settings.tidyNames ? null : description, null, composer, 0);
                    // Archived channels emit a ContentWriter item in a branch that ends with
                    // endReplaceGroup; the else branch opens and closes an empty group under its
                    // own key.
                    if (channel.archived) {
                        Strings.withPaddingBlock(composer, 403091819, palette, 6f, composer);
                        ContentWriter.write(null, 0.0f, composer, 0, 3);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(403221554);
                        composer.endReplaceGroup();
                    }

                    // Closes the outer node opened at the start of this branch.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

}
