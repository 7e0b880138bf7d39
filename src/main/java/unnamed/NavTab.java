package unnamed;

/** One tab of the phone's bottom navigation (ContentScreensKt.navTabs): its icon's drawable id and its label. */
public final class NavTab {
    public final int icon;
    public final String label;

    public NavTab(int icon, String label) {
        this.icon = icon;
        this.label = label;
    }
}
