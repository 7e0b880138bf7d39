package unnamed;

/** The lazily built value of a BackCallbackHolder (SwitchTask2 case 28); it keeps the holder it serves. */
public final class ScopeHolder {
    public final Object host;

    public ScopeHolder(Object host) {
        this.host = host;
    }
}
