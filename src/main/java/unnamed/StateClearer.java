package unnamed;

/** Told of a change to a target it then clears (StatusMessages.onChange). */
public interface StateClearer {
    void onChange(Clearable target);
}
