/*
 * Immutable snapshot of a PlayerConfigBuilder's fourteen fields, with toBuilder turning it back
 * into a fresh builder that holds the same values. The constructor and toBuilder copy every field
 * one to one in opposite directions. A field added to one of them must also be added to the other,
 * or it is lost on a round trip.
 */
package unnamed;

public final class PlayerConfig {
    public final int minWidth;
    public final int maxWidth;
    public final long startPositionUs;
    public final long endPositionUs;
    public final long bufferDurationUs;
    public final long targetDurationUs;
    public final TrackFormat format;
    public final boolean enabled;
    public final TrackEntry[] entries;
    public final int count;
    public final Selector primary;
    public final Selector secondary;
    public final boolean shuffled;
    public final int index;

    public PlayerConfig(PlayerConfigBuilder builder) {
        this.minWidth = builder.minWidth;
        this.maxWidth = builder.maxWidth;
        this.startPositionUs = builder.startPositionUs;
        this.endPositionUs = builder.endPositionUs;
        this.bufferDurationUs = builder.bufferDurationUs;
        this.targetDurationUs = builder.targetDurationUs;
        TrackFormat format = builder.format;
        // getClass serves as a null check: a builder without a format throws NullPointerException
        // here, so every constructed config has a non-null format.
        format.getClass();
        this.format = format;
        this.enabled = builder.enabled;
        this.entries = builder.entries;
        this.count = builder.count;
        this.primary = builder.primary;
        this.secondary = builder.secondary;
        this.shuffled = builder.shuffled;
        this.index = builder.index;
    }

    public final PlayerConfigBuilder toBuilder() {
        PlayerConfigBuilder builder = new PlayerConfigBuilder(0);
        builder.minWidth = this.minWidth;
        builder.maxWidth = this.maxWidth;
        builder.startPositionUs = this.startPositionUs;
        builder.endPositionUs = this.endPositionUs;
        builder.bufferDurationUs = this.bufferDurationUs;
        builder.targetDurationUs = this.targetDurationUs;
        builder.format = this.format;
        builder.enabled = this.enabled;
        // The entries array reference is shared with the builder rather than copied, so a change
        // to that array is seen through both.
        builder.entries = this.entries;
        builder.count = this.count;
        builder.primary = this.primary;
        builder.secondary = this.secondary;
        builder.shuffled = this.shuffled;
        builder.index = this.index;
        return builder;
    }
}
