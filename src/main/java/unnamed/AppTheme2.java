package unnamed;

/**
 * The theme accessor under its second name: every member is Theme's.
 */
public final class AppTheme2 extends Theme {
    private AppTheme2() {
    }
}
