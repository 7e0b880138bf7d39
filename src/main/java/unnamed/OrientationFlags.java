package unnamed;

/**
 * What the auto-rotate listener has seen so far: whether the screen shows landscape, whether a
 * landscape reading came since, and whether portrait was asked for and blocks turning to landscape.
 */
public final class OrientationFlags {
    public boolean landscape;
    public boolean landscapeSeen;
    public boolean portraitBlocked;
}
