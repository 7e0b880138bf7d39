package unnamed;

/** An image address the network fetcher loads: an http or https URL. */
public final class ComponentFetcher {
    public final String uri;

    public ComponentFetcher(String uri) {
        this.uri = uri;
    }

    /** The address as a ComponentFetcher when its scheme is http or https, else null. */
    public static ComponentFetcher parse(Object data) {
        if (data instanceof ComponentFetcher) return (ComponentFetcher) data;
        String s = String.valueOf(data);
        String lower = s.toLowerCase(java.util.Locale.ROOT);
        return lower.startsWith("http://") || lower.startsWith("https://") ? new ComponentFetcher(s) : null;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ComponentFetcher && uri.equals(((ComponentFetcher) o).uri);
    }

    @Override
    public int hashCode() {
        return uri.hashCode();
    }

    @Override
    public String toString() {
        return uri;
    }
}
