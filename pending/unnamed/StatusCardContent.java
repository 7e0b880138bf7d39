/*
 * Composes one guide entry as a row of two columns: a 92-wide column with the day label and start
 * time, then a second column with the title and either a live notice or the length in minutes.
 * Each of the three layout nodes follows the same composer protocol: start a reusable node, create
 * it when inserting or reuse it otherwise, set its measure policy, composition locals,
 * compound-key hash and materialized modifier, and close it with endNode. The columns are opened
 * and closed inside the row, so the final endNode closes the row. The showLive flag changes the
 * colour of the time and the text of the second line. When the composer reports no work, the whole
 * group is skipped.
 */
package unnamed;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;

public final class StatusCardContent implements Function3 {
    public final GuideEntry shape;
    public final boolean showLive;

    public StatusCardContent(GuideEntry entry, boolean z) {
        this.shape = entry;
        this.showLive = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutScope layoutScope = (LayoutScope) obj;
        Composer composer = (Composer) obj2;
        int flags = ((Number) obj3).intValue();
        layoutScope.getClass();
        // The body runs unless bit 4 of the flags is set while bit 0 is clear, and bit 0 is passed
        // along as well.
        if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
            Modifier rowModifier = MediaDownloadUi.padSymmetricWithDefaults(Sizing.fillWidth, 8.0f, 0.0f, 2);
            VerticalAlignment2 centerBias = StatusMessages.centerHorizontalBias;
            RowPolicy rowPolicy = PainterFactory.rowPolicy(ComposeUtils.typeOne, centerBias, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKey);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = MediaDownloadUi.materialize(composer, rowModifier);
            CompositionLocals.instance.getClass();
            // A new layout node is created only while the composer is inserting; otherwise the
            // existing node at this position is reused. Both columns below repeat this pattern.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            NodeConstructor createLayoutNode = NodeFactories.createLayoutNode;
            if (inserting) {
                composer.createNode(createLayoutNode);
            } else {
                composer.useNode();
            }
            // The policy, locals, hash key and modifier are set in this order on each node, with
            // the hash applied before the modifier.
            UpdateKey minPolicy = StatusMessages.minPolicy;
            ComposerUpdates.set(minPolicy, composer, rowPolicy);
            UpdateKey fixedPolicy = StatusMessages.fixedPolicy;
            ComposerUpdates.set(fixedPolicy, composer, locals);
            Integer key = hashCode;
            UpdateKey maxPolicy = StatusMessages.maxPolicy;
            ComposerUpdates.set(maxPolicy, composer, key);
            ComposerUpdates.markReused(composer);
            UpdateKey fillPolicy = StatusMessages.fillPolicy;
            ComposerUpdates.set(fillPolicy, composer, materialized);
            // The left column has a fixed width of 92, whatever the text length.
            Modifier columnModifier = Sizing.width(Modifier.Companion, 92.0f);
            EmptyTag emptyTag = ComposeUtils.emptyTag;
            HorizontalAlignment2 topBias = StatusMessages.topBias;
            ColumnPolicy columnPolicy = StyleDefaults.rememberStyle(emptyTag, topBias, composer, 0);
            int hashCode1 = Long.hashCode(composer.compoundKey);
            CompositionLocalMap locals1 = composer.getCurrentCompositionLocalMap();
            Modifier materialized1 = MediaDownloadUi.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(createLayoutNode);
            } else {
                composer.useNode();
            }
            ComposerUpdates.set(minPolicy, composer, columnPolicy);
            ComposerUpdates.set(fixedPolicy, composer, locals1);
            Strings.applyHashKey(hashCode1, composer, maxPolicy, composer);
            ComposerUpdates.set(fillPolicy, composer, materialized1);
            GuideEntry entry = this.shape;
            long start = entry.start;
            // The day label and the time label are both derived from the entry's start value.
            String dayLabel = GuideScreens.formatDayLabel(start);
            TextLook captionLook = TextColors.captionLook;
            ObservableState themeState = Theme.current;
            TextRenderer.text(dayLabel, null, Theme.colors().accent, 0L, 0L, null, 0L, 0, false, 1, 0, null, captionLook, composer, 0, 3072, 57338);
            String timeLabel = PlayerOverlayKt.formatEpochTime(start);
            TextLook bodyLook = TextColors.bodyLook;
            boolean z = this.showLive;
            // The time uses the theme's live colour when showLive is set, and the muted colour
            // otherwise.
            TextRenderer.text(timeLabel, null, z ? Theme.colors().live : Theme.colors().muted, 0L, 0L, null, 0L, 0, false, 0, 0, null, bodyLook, composer, 0, 0, 65530);
            // Closes the left column, so the next node is added as a sibling inside the row.
            composer.endNode();
            FloatFlagModifierElement floatFlagModifierElement = new FloatFlagModifierElement(1.0f, true);
            ColumnPolicy columnPolicy2 = StyleDefaults.rememberStyle(emptyTag, topBias, composer, 0);
            int hashCode2 = Long.hashCode(composer.compoundKey);
            CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = MediaDownloadUi.materialize(composer, floatFlagModifierElement);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(createLayoutNode);
            } else {
                composer.useNode();
            }
            ComposerUpdates.set(minPolicy, composer, columnPolicy2);
            ComposerUpdates.set(fixedPolicy, composer, locals2);
            Strings.applyHashKey(hashCode2, composer, maxPolicy, composer);
            ComposerUpdates.set(fillPolicy, composer, materialized2);
            TextRenderer.text(entry.title, null, 0L, 0L, 0L, null, 0L, 2, false, 1, 0, null, bodyLook, composer, 0, 3120, 55294);
            // For an entry that isn't live, the second line is the length (end - start) / 60 with
            // " min" appended, using integer division: start 1000 and end 4600 give 3600 / 60 =
            // 60, so "60 min".
            TextRenderer.text(z ? "On now \u00b7 watch from the start" : Strings.withSuffix((entry.end - start) / 60L, " min"), null, Theme.colors().muted, 0L, 0L, null, 0L, 0, false, 1, 0, null, captionLook, composer, 0, 3072, 57338);
            composer.endNode();
            // The two endNode calls close the right column and then the row, matching the two
            // nodes still open.
            composer.endNode();
        } else {
            // Skipping to the group end keeps the composer's slot positions in step when the body
            // does not run.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
