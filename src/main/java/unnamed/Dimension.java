package unnamed;

/** A size along one axis as the image request copies read it; Pixels is the one kind the code holds. */
public interface Dimension {
}
