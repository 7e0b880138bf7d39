package unnamed;

/** The extractors' track helpers. */
public final class TrackUtil {
    private TrackUtil() {
    }

    /** Gives output the format the builder holds. */
    public static void outputFormat(FormatBuilder builder, SampleOutput output) {
        output.setFormat(new TrackFormat(builder));
    }
}
