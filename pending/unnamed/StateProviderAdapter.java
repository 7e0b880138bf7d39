package unnamed;

public final class StateProviderAdapter extends Alignment2 {
    public final AndroidPath store;
    public StateProviderAdapter(AndroidPath path){
        this.store = path;
    }

    @Override
    public final Rect2 getDispatcher() {
        return this.store.getBounds();
    }
}
