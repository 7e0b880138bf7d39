package unnamed;

/** The app's word and accent colour that the phone sign-in page shows. */
public final class PairingTheme {
    public final String word;
    public final String accent;

    public PairingTheme(String word, String accent) {
        this.word = word;
        this.accent = accent;
    }
}
