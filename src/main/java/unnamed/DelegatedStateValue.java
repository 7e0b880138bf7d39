package unnamed;

import androidx.compose.runtime.State;
import kotlin.jvm.internal.PropertyReference0Impl;

public final class DelegatedStateValue extends PropertyReference0Impl {

    public final byte kind;

    public DelegatedStateValue(
            Object receiver,
            Class owner,
            String name,
            String signature,
            int flags,
            byte kind) {
        super(
                receiver,
                owner,
                name,
                signature,
                flags
        );
        this.kind = kind;
    }

    /**
     * Both branches read getValue from the receiver, so kind does not change the result; a
     * receiver that is not a State throws ClassCastException.
     */
    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return ((State) receiver).getValue();
            default:
                return ((State) receiver).getValue();
        }
    }
}
