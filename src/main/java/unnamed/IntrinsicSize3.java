package unnamed;

/** Whether IntrinsicSizeWrapper takes the minimum or the maximum intrinsic size. */
public enum IntrinsicSize3 {
    Min,
    Max
}
