/*
 * Holds a ValueType and, on refresh, schedules code 2 on its scheduler.
 */
package unnamed;

public final class HostBinding {
    public final ValueType host;

    public HostBinding(ValueType host) {
        this.host = host;
    }

    public final void refresh() {
        host.scheduler.schedule(2);
    }
}
