package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

// Moved verbatim from SettingsSections (its default case, a kind nothing builds): the legacy text field's cursor modifier.
public final class CursorModifier implements Function3 {
    public final byte kind;
    public final Object owner;
    public final Object items;
    public final Object label;
    public final Object action;

    public CursorModifier(Object title, Object itemOverlay, Object itemClick, Object itemMarker, byte kind) {
        this.kind = kind;
        this.label = title;
        this.owner = itemOverlay;
        this.items = itemClick;
        this.action = itemMarker;
    }

    @Override
    public final Object invoke(Object outer, Object inner, Object flags) {
        Modifier empty = Modifier.Companion;
        switch (this.kind) {
            default: {
                SolidColorPainter painter = (SolidColorPainter) this.label;
                Focusable focusable = (Focusable) this.owner;
                TextSizing textSizing = (TextSizing) this.items;
                long selection = textSizing.selection;
                IntTransform transform = (IntTransform) this.action;
                Modifier modifier = (Modifier) outer;
                Composer composer = (Composer) inner;
                ((Integer) flags).getClass();
                Modifier result = empty;
                composer.startReplaceGroup(-84507373);
                // The toggle is rebuilt whenever the dark-mode value read here differs from the
                // last composition. Otherwise the remembered instance is kept.
                boolean darkMode = (Boolean) composer.consume(ThemeHolder.darkMode);
                boolean darkModeChanged = composer.changed(darkMode);
                Object toggleValue = composer.rememberedValue();
                if (darkModeChanged || toggleValue == ComposerCompanion.Empty) {
                    toggleValue = new ThemeToggle(darkMode);
                    composer.updateRememberedValue(toggleValue);
                }
                ThemeToggle toggle = (ThemeToggle) toggleValue;
                // Only a painter whose color differs from 16L counts as having a color; with 16L
                // no key handling is attached.
                boolean hasColor = painter.color != 16L;
                // Key handling is attached only when all four hold: the flag is on, the focusable
                // is enabled, the selection is collapsed and a color is present. Otherwise the
                // result stays EMPTY.
                if (((ObservableFlag) (ObservableState) composer.consume(ThemeHolder.JamendoOnAmlogic)).isEnabled()
                        && focusable.isEnabled() && Duration.isCollapsed(selection) && hasColor) {
                    // Each branch opens its own replace group, so the remembered slots inside this
                    // branch keep their positions when the condition flips.
                    composer.startReplaceGroup(-707487962);
                    Duration range = new Duration(selection);
                    boolean toggleChanged = composer.changedInstance(toggle);
                    Object syncValue = composer.rememberedValue();
                    if (toggleChanged || syncValue == ComposerCompanion.Empty) {
                        syncValue = new ThemeSync((byte) 11, null, toggle);
                        composer.updateRememberedValue(syncValue);
                    }
                    // The effect restarts whenever the text or the collapsed selection changes,
                    // since both are its keys.
                    Assertions.launchKeyedEffect(textSizing.text, range, (BinaryFunction) syncValue, composer);
                    // A non-short-circuit | makes every changed call run and record its slot on
                    // each pass. With ||, an early true would skip the later calls and shift the
                    // slots that follow.
                    boolean changed = composer.changedInstance(toggle) | composer.changedInstance(transform)
                            | composer.changed(textSizing) | composer.changedInstance(focusable)
                            | composer.changed(painter);
                    Object stepValue = composer.rememberedValue();
                    if (changed || stepValue == ComposerCompanion.Empty) {
                        stepValue = new CursorLineDraw(toggle, transform, textSizing, focusable, painter);
                        composer.updateRememberedValue(stepValue);
                    }
                    result = KeyEvents.onPreviewKeyEvent(modifier, (Function1) stepValue);
                    composer.endReplaceGroup();
                } else {
                    // An empty group keeps the group structure the same shape when key handling is
                    // off.
                    composer.startReplaceGroup(-705473241);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
                return result;
            }
        }
    }
}
