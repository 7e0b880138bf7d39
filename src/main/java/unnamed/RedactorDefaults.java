package unnamed;

/** The instance of the Redactor object (callers read it before using the patterns). */
public final class RedactorDefaults {
    RedactorDefaults() {
    }
}
