package unnamed;

/**
 * The connection InputConnectionHolder hands the IME: the platform connection, passed through.
 * Closing it closes the platform connection and tells onClose.
 */
public class InputConnectionWrapper extends android.view.inputmethod.InputConnectionWrapper {
    public final MergedLambda onClose;

    public InputConnectionWrapper(PlatformInputConnection platform, MergedLambda onClose) {
        super(platform, false);
        this.onClose = onClose;
    }

    @Override
    public void closeConnection() {
        super.closeConnection();
        onClose.invoke(this);
    }
}
