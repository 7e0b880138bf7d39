/*
 * Abstract BaseView base: both constructors call super(0), ignoring any int argument.
 */
package unnamed;

public abstract class AbstractBaseView extends BaseView {
    public AbstractBaseView() {
        super(0);
    }

    public AbstractBaseView(int unused) {
        super(0);
    }
}
