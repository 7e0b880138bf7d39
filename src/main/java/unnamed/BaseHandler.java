package unnamed;

/** EventHandler's base type; nothing calls a member of it (plainest form; not told). */
public interface BaseHandler {
}
