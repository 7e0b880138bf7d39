package unnamed;

/** The licence screen's name for the composer's empty slot marker (Composer.Empty). */
public final class ComposerValues {
    public static final Object EMPTY = ScreenDefaults.Default;

    private ComposerValues() {
    }
}
