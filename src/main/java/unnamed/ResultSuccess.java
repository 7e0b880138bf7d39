package unnamed;

/** The call opened and matched: the provider details the phone sent. */
public final class ResultSuccess implements LoginResult {
    public final Credentials value;

    public ResultSuccess(Credentials value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "Success";
    }
}
