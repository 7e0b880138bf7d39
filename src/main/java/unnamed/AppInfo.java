package unnamed;

/** The app's name under the settings rows' name for it (AppText.value). */
public final class AppInfo {
    public static final String name = AppText.value;

    private AppInfo() {
    }
}
