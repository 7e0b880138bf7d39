package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** The layout-node setters under the name StatusMessages and the screens give them (kinds as in NodeSetter). */
public final class CompositionKey extends NodeSetter {
    /** The default Column and Row arrangements (top, start) under the names the player overlay reads. */
    public static final Arrangement.Vertical columnArrangement = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getStart();

    public CompositionKey(byte kind) {
        super(kind);
    }
}
