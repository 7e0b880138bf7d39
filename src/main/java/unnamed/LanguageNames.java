package unnamed;

/** The player overlay's name for a language's display name (TrackLabels.languageName). */
public final class LanguageNames {
    private LanguageNames() {
    }

    /** "Deutsch"/"German" for "de" (in the device's language); null for no or an undetermined code. */
    public static String displayName(String code) {
        return code == null ? null : TrackLabels.languageName(code);
    }
}
