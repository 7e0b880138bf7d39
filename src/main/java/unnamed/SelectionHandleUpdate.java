/*
 * Sets the selection-handle semantics on the receiver. isStart makes the handle the start or end
 * handle, and isLeft anchors it left or right. The position is the source's packed offset, read
 * afresh on each invocation so the semantics carry the latest value. The handle info also records
 * whether that offset is specified.
 */
package unnamed;

import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.selection.SelectionHandleAnchor;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.jvm.functions.Function1;

public final class SelectionHandleUpdate implements Function1 {
    public final OffsetProvider source;
    public final boolean isStart;
    public final boolean isLeft;

    public SelectionHandleUpdate(OffsetProvider source, boolean isStart, boolean isLeft) {
        this.source = source;
        this.isStart = isStart;
        this.isLeft = isLeft;
    }

    @Override
    public Object invoke(Object event) {
        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) event;
        long value = this.source.currentOffset();
        // The last argument is true unless both packed coordinates hold the unspecified (NaN) marker.
        receiver.set(SelectionSemantics.HANDLE_INFO, new HandleInfo(
                this.isStart ? Handle.SelectionStart : Handle.SelectionEnd,
                value,
                this.isLeft ? SelectionHandleAnchor.Left : SelectionHandleAnchor.Right,
                (value & 0x7FFFFFFF7FFFFFFFL) != 0x7FC000007FC00000L
        ));
        return Unit.INSTANCE;
    }
}
