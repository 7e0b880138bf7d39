package unnamed;

/** Which intrinsic dimension IntrinsicSizeWrapper fixes. */
public enum DimensionKind3 {
    Width,
    Height
}
