/*
 * Forwards each event and its metrics to the owner's dispatch, tagged with the fixed key given at
 * construction.
 */
package unnamed;

public final class DelegatingHandler implements EventListener2 {
    public final EventOwner owner;
    public final Object key;


    public DelegatingHandler(EventOwner owner, Object key) {
        this.owner = owner;
        this.key = key;
    }


    @Override
    public final void onEvent(InputEvent event, EventMetrics metrics) {
        owner.dispatch(key, event, metrics);
    }
}
