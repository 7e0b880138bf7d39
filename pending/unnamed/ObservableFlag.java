package unnamed;

public final class ObservableFlag implements ObservableState {
    /**
     * Starts false; reading it through isEnabled goes through the state holder.
     */
    public final Colors state = SearchHelpers.createStateHolder(Boolean.FALSE);

    public final boolean isEnabled() {
        // The stored value must be a non-null Boolean.
        return (Boolean) this.state.getValue();
    }
}
