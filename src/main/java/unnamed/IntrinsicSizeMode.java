package unnamed;

/** Whether IntrinsicSizeWrapper takes the minimum or the maximum intrinsic size. */
public enum IntrinsicSizeMode {
    Min,
    Max
}
