package unnamed;

public final class StoreHolder {
    /**
     * Each holder creates its own Store on construction, and the field is never reassigned.
     */
    public final Store store = new Store();
}
