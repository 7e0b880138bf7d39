package unnamed;

import java.util.Objects;

/** A provider server from the app's list: its name and address. */
public final class ServerEntry {
    public final String name;
    public final String address;

    public ServerEntry(String name, String address) {
        this.name = name;
        this.address = address;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ServerEntry other && name.equals(other.name) && address.equals(other.address);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, address);
    }

    @Override
    public String toString() {
        return "ServerEntry(name=" + name + ", address=" + address + ")";
    }
}
