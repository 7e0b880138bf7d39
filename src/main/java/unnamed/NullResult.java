package unnamed;

/**
 * The holder the files call for "nothing found" values; other parts add the members their files
 * call here.
 */
public final class NullResult {
    /** The value of a lookup that found nothing (not a failure, which is null). */
    public static final Object EMPTY = new Object() {
        @Override
        public String toString() {
            return "NullResult.EMPTY";
        }
    };

    private NullResult() {
    }

    public static Object empty() {
        return EMPTY;
    }

    /** Sends a text-toolbar menu action's intent (RemoteActionClickListener). */
    public static void fire(android.app.PendingIntent intent) {
        try {
            intent.send();
        } catch (android.app.PendingIntent.CanceledException e) {
            throw new IllegalStateException(e);
        }
    }
}
