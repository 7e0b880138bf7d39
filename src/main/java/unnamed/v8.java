package unnamed;

/** ReleaseTask's owner, handed the task back through a (only the member it calls; plainest form; not told). */
public interface v8 {
    void a(iz2 task);
}
