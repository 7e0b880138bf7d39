package unnamed;

/** The first commit's copy of foundation's FlowLayoutOverflow.OverflowType. */
public enum OverflowType {
    Visible,
    Clip,
    ExpandIndicator,
    ExpandOrCollapseIndicator
}
