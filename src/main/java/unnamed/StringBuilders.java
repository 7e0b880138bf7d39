package unnamed;

/** The app's own string-building helper: each member is the StringBuilder calls it stands for. */
public final class StringBuilders {
    private StringBuilders() {}

    /** Appends both parts to the builder and returns its text. */
    public static String appendAndBuild(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
