package unnamed;

/** The listener StateHolder3 hands its state; keeps the holder it is handed (only what StateHolder3 calls; plainest form; not told). */
public final class DirtyListener {
    public final StateHolder3 holder;

    public DirtyListener(StateHolder3 holder) {
        this.holder = holder;
    }
}
