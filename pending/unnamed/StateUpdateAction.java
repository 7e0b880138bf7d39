/*
 * Runs one of two UI updates when invoked, chosen by the constructor that built it. The four arg
 * fields carry that update's inputs as plain Objects, and invoke casts them back. Kind 0 picks the
 * channel option that follows the previous one, then either stores it in result or emits it to
 * appState's default preferences. Kind 1 hands its state holders to ChannelScreen.update, flips a
 * toggle and clears a text field.
 */
package unnamed;

import java.util.List;

public final class StateUpdateAction implements Callback0
{
    /**
     * The first constructor sets 0 and the second sets 1; invoke sends every value other than 0
     * down the second path.
     */
    public final byte kind;
    public final AppState appState;
    public final StateHolder loading;
    public final StateHolder result;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    public StateUpdateAction(ScheduleState state, ChannelOption previous, ChannelOption defaultChannel, String type, AppState appState, StateHolder loading, StateHolder result) {
        super();
        kind = 0;
        this.arg1 = state;
        this.arg2 = previous;
        this.arg3 = defaultChannel;
        this.arg4 = type;
        this.appState = appState;
        this.loading = loading;
        this.result = result;
    }


    public StateUpdateAction(AppState appState, StateHolder loading, StateHolder result, StateHolder first, StateHolder second, StateHolder toggle, StateHolder text) {
        super();
        this.kind = 1;
        this.appState = appState;
        this.loading = loading;
        this.result = result;
        this.arg1 = first;
        this.arg2 = second;
        this.arg3 = toggle;
        this.arg4 = text;
    }
    
    @Override
    public final Object invoke() {
        byte kind = this.kind;
        switch (kind) {
            case 0:
            ScheduleState state = (ScheduleState) arg1;
            ChannelOption previous = (ChannelOption) arg2;
            ChannelOption defaultChannel = (ChannelOption) arg3;
            String type = (String) arg4;

            loading.setValue(Boolean.FALSE);
            // When the state equals NoProviderState.INSTANCE, PROVIDER is taken out before
            // nextItem runs, so the next option is picked from the list without it.
            List providers = CoreUtils.areEqual(state, NoProviderState.INSTANCE)
                    ? ChannelScreenUtilsKt.minus(ChannelOption.providers, ChannelOption.PROVIDER)
                    : ChannelOption.providers;

            ChannelOption next = (ChannelOption) ChannelListKt.nextItem(providers, previous);

            // A non-null default keeps the choice local in result. Otherwise the choice is saved
            // as a ChannelSelection, with 0 for "movie" and 1 for any other type.
            if (defaultChannel != null) {
                result.setValue(next);
            } else if (CoreUtils.areEqual(type, "movie")) {
                appState.defaultPrefs.emit(new ChannelSelection(next, (byte) 0));
            } else {
                appState.defaultPrefs.emit(new ChannelSelection(next, (byte) 1));
            }
            return Unit.INSTANCE;
            default:
            StateHolder first = (StateHolder) arg1;
            StateHolder second = (StateHolder) arg2;
            StateHolder toggle = (StateHolder) arg3;
            StateHolder text = (StateHolder) arg4;

            ChannelScreen.update(appState, this.loading, this.result, first, second);
            // toggle must hold a Boolean, because a null value fails when it is unboxed.
            toggle.setValue(!((Boolean) toggle.getValue()));
            text.setValue("");
            return Unit.INSTANCE;

        }
    }
}
