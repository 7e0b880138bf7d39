package unnamed;

/** What an InputConnectionHolder edits (LambdaFunction case 1). No member is called there. */
public interface InputTarget {
}
