package unnamed;

/** Called when a host is disposed. */
public interface DisposeCallback {
    void dispose();
}
