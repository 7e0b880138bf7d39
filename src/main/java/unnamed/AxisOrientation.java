package unnamed;

/** The first commit's copy of foundation's LayoutOrientation: a layout's main axis. */
public enum AxisOrientation {
    Horizontal,
    Vertical
}
