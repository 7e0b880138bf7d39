package unnamed;

/** The window a metrics computation is asked for (MetricsProvider); the calculator reads nothing from it. */
public interface WindowContext {
}
