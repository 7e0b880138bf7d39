package unnamed;

/** An enabled and an active flag (SwitchTask2 case 14). */
public final class StateFlags {
    public boolean enabled;
    public boolean active;

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isActive() {
        return active;
    }
}
