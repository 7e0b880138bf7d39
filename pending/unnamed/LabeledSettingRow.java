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
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

// SettingsSections kind 0 (a labelled settings row in a ContentHost) with its constructor, and ContentHost.addChild$default,
// its only builder, which nothing calls: moved unchanged out of the start cycle.
public final class LabeledSettingRow implements Function3 {
    public final byte kind;
    public final Object owner;
    public final Object items;
    public final Object label;
    public final Object action;

    /**
     * Kind 0 reads label as the text factory, owner as the host, items as the row content and
     * action as the click.
     */
    public LabeledSettingRow(BinaryFunction tvRow,
                            ContentHost onMove,
                            Function3 content,
                            Function0 modifier) {
        this.kind = 0;
        this.label = tvRow;
        this.owner = onMove;
        this.items = content;
        this.action = modifier;
    }

    public static void addChild$default(ContentHost contentHost, BinaryFunction binaryFunction, ComposableLambdaImpl composableLambda, Function0 drawable2, int mask) {
        // Bit 8 of the mask means the lambda argument was not given and defaults to null.
        if ((mask & 8) != 0) {
            composableLambda = null;
        }
        contentHost.children.add(new ComposableLambdaImpl(-1789283891, true, new LabeledSettingRow(binaryFunction, contentHost, composableLambda, drawable2)));
    }

    @Override
    public final Object invoke(Object outer, Object inner, Object flags) {
        switch (this.kind) {
            case 0: {
                BinaryFunction labelFactory = (BinaryFunction) this.label;
                ContentHost host = (ContentHost) this.owner;
                Function3 content = (Function3) this.items;
                Function0 onClick = (Function0) this.action;
                ComposeSlot slot = (ComposeSlot) outer;
                Composer composer = (Composer) inner;
                int changedFlags = (Integer) flags;
                // Same rule as in case 9: when the caller leaves bits 1–2 empty, 4 or 2 records
                // whether the slot changed.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composer.changed(slot) ? 4 : 2;
                }
                if (composer.shouldExecute((changedFlags & 19) != 18, changedFlags & 1)) {
                    String text = (String) labelFactory.invoke(composer, 0);
                    // A blank label only logs a warning; the row is still drawn with it.
                    if (JsonUtils.isBlank(text)) {
                        Log2.warn("Label must not be blank");
                    }
                    host.getClass();
                    // Moves the slot's change bits (mask 0xE) to bits 10–12 (mask 0x1C00) and
                    // drops the rest. For example, 4 becomes 0x800.
                    TvRows.instance.labeledRow(text, Boolean.TRUE, slot, content, onClick, composer, changedFlags << 9 & 0x1c00);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("LabeledSettingRow kind " + this.kind);
        }
    }
}
