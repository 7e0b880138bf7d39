package unnamed;

/** InputConnectionHolder's wrapper on API 34 and later (the platform wrapper passes the newer calls on itself). */
public final class InputConnectionWrapperApi34 extends InputConnectionWrapper {
    public InputConnectionWrapperApi34(PlatformInputConnection platform, MergedLambda onClose) {
        super(platform, onClose);
    }
}
