package unnamed;

public abstract class UpdateMessages {
    /**
     * The message shown when a downloaded file is rejected as not being an update.
     */
    public static final String NOT_CHERRY_UPDATE_MESSAGE;
    /** SuspendStepJob kind 10's name for it: the downloaded package is not this app or not signed like it. */
    public static final String MISMATCH;

    static {
        String sharedValue = AppStrings.VALUE;
        NOT_CHERRY_UPDATE_MESSAGE = "The downloaded file is not a Cherry TV update, so it was not installed. Try again later, or ask whoever gave you Cherry TV.";
        MISMATCH = NOT_CHERRY_UPDATE_MESSAGE;
    }
}
