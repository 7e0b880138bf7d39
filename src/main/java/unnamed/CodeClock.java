package unnamed;

/** The clock a phone sign-in code counts its 180 seconds by: System.nanoTime. */
public enum CodeClock implements ValueProvider {
    NANO_TIME;

    @Override
    public Object provide() {
        return System.nanoTime();
    }
}
