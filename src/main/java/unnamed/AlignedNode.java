package unnamed;

import androidx.compose.ui.Alignment;

/** The node a SharedNodeElement creates and updates: the horizontal alignment it places its child by. */
public final class AlignedNode extends BaseController {
    public Alignment.Horizontal alignment;
}
