package unnamed;

/** Which intrinsic dimension IntrinsicSizeWrapper fixes. */
public enum DimensionKind {
    Width,
    Height
}
