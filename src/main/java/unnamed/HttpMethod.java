package unnamed;

/** A request method by its name (null for none); HttpMethods holds the shared ones (plainest form; not told). */
public final class HttpMethod {
    public final String name;

    public HttpMethod(String name) {
        this.name = name;
    }
}
