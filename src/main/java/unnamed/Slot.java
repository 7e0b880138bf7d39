package unnamed;

/** A mutable int captured by a lambda (LambdaFunction case 11: a match range's start and end). */
public final class Slot {
    public int value;
}
