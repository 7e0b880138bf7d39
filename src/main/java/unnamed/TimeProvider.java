package unnamed;

/** A time source that maps a time stamp to the one it reports (DebugOverlayState: the stamp as it is). */
public interface TimeProvider {
    long identityTime(long time);
}
