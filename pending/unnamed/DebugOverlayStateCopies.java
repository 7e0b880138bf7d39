package unnamed;

/**
 * DebugOverlayState's class-init leftovers that nothing reads, moved here with their lines: four
 * instances of another multiplexed class (kinds 26 to 29) whose name the build does not hold.
 */
public final class DebugOverlayStateCopies {
  public static final Errors ERRORS_26 = new Errors((byte) 26);
  public static final Errors ERRORS_27 = new Errors((byte) 27);
  public static final Errors ERRORS_28 = new Errors((byte) 28);
  public static final Errors ERRORS_29 = new Errors((byte) 29);
}
