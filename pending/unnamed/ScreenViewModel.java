/*
 * View model over a ScreenStore that exposes an ObservableValue starting at null; updateState
 * writes each BringIntoViewNode into it. The constructor registers an effect built around a
 * PointerEventHandler that points back at this model, with tag 3.
 */
package unnamed;

public final class ScreenViewModel extends ViewModelBase implements DetailsHost, StateUpdater {
    public ScreenStore state;
    public final ObservableValue uiState;

    public ScreenViewModel(ScreenStore screenStore) {
        this.state = screenStore;
        StatusMessages statusMessages = StatusMessages.clipPolicy;
        this.uiState = new ObservableValue(null, statusMessages);
        PointerEventHandler pointerEventHandler = new PointerEventHandler(this, (byte) 3);
        EmptyValue emptyValue = ComposeDefaults.DEFAULT;
        registerEffect(new StateConfig(null, null, pointerEventHandler));
    }

    @Override
    public final void updateState(BringIntoViewNode bringIntoViewNode) {
        this.uiState.setValue(bringIntoViewNode);
    }
}
