package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The update-block setters of a layout node, one class for all, the kind byte choosing which:
 * 13 sets the measure policy, 14 the resolved composition locals, 15 the composite key hash and
 * 16 the modifier (ComposeUiNode.Companion's Set* setters).
 */
public class NodeSetter implements Function2 {
    public final byte kind;

    public NodeSetter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node, Object value) {
        ComposeUiNode target = (ComposeUiNode) node;
        switch (this.kind) {
            case 13:
                target.setMeasurePolicy((MeasurePolicy) value);
                break;
            case 14:
                target.setCompositionLocalMap((CompositionLocalMap) value);
                break;
            case 15:
                target.setCompositeKeyHash((Integer) value);
                break;
            case 16:
                target.setModifier((Modifier) value);
                break;
            default:
                throw new IllegalStateException("NodeSetter kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
