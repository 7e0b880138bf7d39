package unnamed;

public final class DelegatedStateValue extends StateValueBase {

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
     * receiver that is not a ListSource throws ClassCastException.
     */
    @Override
    public final Object resolveValue() {
        switch (kind) {
            case 0:
                return ((ListSource) receiver).getValue();
            default:
                return ((ListSource) receiver).getValue();
        }
    }
}
