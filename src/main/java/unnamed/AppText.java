package unnamed;

/** The app's name as the licence screen reads it (its label, res/values/strings.xml app_name). */
public final class AppText {
    public static final String value = "Marquee";

    private AppText() {
    }
}
