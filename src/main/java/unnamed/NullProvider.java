package unnamed;

/**
 * Stateless shared {@link ValueProvider}.
 */
public final class NullProvider implements ValueProvider {
  /**
   * The class has no fields, so this one instance serves every caller.
   */
  public static final NullProvider INSTANCE = new NullProvider();

  /** Provides nothing (its name; plainest form; not told). */
  @Override
  public Object provide() {
    return null;
  }
}
