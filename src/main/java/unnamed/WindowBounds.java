package unnamed;

/**
 * A window's size as PlayerUtils.windowSizeOf measures it: in pixels and in dp, each packed as
 * width in the high 32 bits and height in the low 32 (the dp pair as float bits).
 */
public final class WindowBounds {
    /** DrawablePainter2's icon drawer: DebugOverlayState.drawIcon, which draws alike for every kind. */
    public static final IconDrawer DRAWABLE_CONTENT = DebugOverlayState.STRATEGY_EIGHTEEN;

    /** What a favourites snapshot keeps, for the settings' "What's kept" row (FavouritesSettingsContent). */
    public static String summaryOfKept(FavouriteSnapshot snapshot) {
        return KeptSummary.of(snapshot);
    }

    public final long size;
    public final long sizeDp;

    public WindowBounds(long size, long sizeDp) {
        this.size = size;
        this.sizeDp = sizeDp;
    }
}
