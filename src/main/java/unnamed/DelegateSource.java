package unnamed;

/** What a NodeDelegate element hands on: a node made beforehand, which the element returns as its node. */
public final class DelegateSource {
    public final BaseController node;

    public DelegateSource(BaseController node) {
        this.node = node;
    }
}
