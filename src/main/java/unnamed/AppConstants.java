package unnamed;

/** The app's label as the licence screens read it (AppText.value). */
public final class AppConstants {
    public static final String label = AppText.value;

    private AppConstants() {
    }
}
