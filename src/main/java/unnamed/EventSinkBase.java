package unnamed;

/** EventSink's base type; nothing calls a member of it (plainest form; not told). */
public interface EventSinkBase {
}
