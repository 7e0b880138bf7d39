package unnamed;

/** The app's name as the catalogue load screen reads it (CatalogueLoadScreen) = AppText.value. */
public final class UiText {
    public static final String TITLE = AppText.value;

    private UiText() {
    }
}
