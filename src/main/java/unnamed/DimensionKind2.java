package unnamed;

/** Which intrinsic dimension IntrinsicSizeWrapper fixes. */
public enum DimensionKind2 {
    Width,
    Height
}
