package unnamed;

/** The screens' name for packed colours (Color2) and the palette in force (AppColors). */
public final class Colors {
    public static final long WHITE = Color2.White;
    public static final long BLACK = Color2.Black;
    public static final long TRANSPARENT = Color2.Transparent;
    /** The palette (AppColors.DEFAULT), MovieDetailsContent's Colors.palette. */
    public static final AppColors palette = AppColors.DEFAULT;

    private Colors() {
    }

    public static long withAlpha(long color, float alpha) {
        return Color2.withAlpha(color, alpha);
    }

    public static AppColors current() {
        return AppColors.current();
    }
}
