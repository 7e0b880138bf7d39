package unnamed;

import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.focus.FocusPropertiesModifierNode;

/** The node of FocusPropertiesElement: applies the element's block to the served focus properties. */
public final class FocusPropertiesNode extends BaseController implements FocusPropertiesModifierNode {
    public FocusScope scope;

    @Override
    public void applyFocusProperties(FocusProperties focusProperties) {
        scope.block.invoke(focusProperties);
    }
}
