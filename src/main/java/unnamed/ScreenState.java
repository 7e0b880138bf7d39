package unnamed;

/**
 * What ClearPlayOkLambda's kind 1 reads its state's value as. Nothing of it is called, so it holds
 * no members (plainest form; not told).
 */
public interface ScreenState {
}
