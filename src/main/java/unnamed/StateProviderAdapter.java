/*
 * Outline adapter over an AndroidPath. getDispatcher asks the path for its bounds on every call.
 */
package unnamed;

public final class StateProviderAdapter extends OutlineBase {
    public final AndroidPath store;
    public StateProviderAdapter(AndroidPath path){
        this.store = path;
    }

    @Override
    public final FocusBounds getDispatcher() {
        return this.store.getBounds();
    }
}
