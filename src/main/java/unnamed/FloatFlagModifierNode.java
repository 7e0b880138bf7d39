package unnamed;

import androidx.compose.foundation.layout.RowColumnParentData;
import androidx.compose.ui.node.ParentDataModifierNode;
import androidx.compose.ui.unit.Density;

/**
 * The node of FloatFlagModifierElement (a child's weight in a row or column): hands weight and fill
 * to the served row/column measure policies through their parent data.
 */
public final class FloatFlagModifierNode extends BaseController implements ParentDataModifierNode {
    public float weight;
    public boolean enabled;

    @Override
    public Object modifyParentData(Density density, Object parentData) {
        RowColumnParentData data = parentData instanceof RowColumnParentData ? (RowColumnParentData) parentData : new RowColumnParentData();
        data.setWeight(weight);
        data.setFill(enabled);
        return data;
    }
}
