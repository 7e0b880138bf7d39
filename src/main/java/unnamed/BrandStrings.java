package unnamed;

/** The app's name as the screens' texts use it. */
public final class BrandStrings {
    private BrandStrings() {
    }

    public static final String NAME = "Marquee";
}
