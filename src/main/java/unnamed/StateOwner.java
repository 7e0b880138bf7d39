package unnamed;

/** Holds the flags that SwitchTask2 case 14 reads. */
public final class StateOwner {
    public final StateFlags flags;

    public StateOwner(StateFlags flags) {
        this.flags = flags;
    }
}
