package unnamed;

/** A handle that says whether it comes from a pool (TaggedWrapper's answer is yes). */
public interface MultiHandle {
    boolean isPooled();
}
