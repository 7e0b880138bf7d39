/*
 * Holds two untyped objects and a kind byte, and each of the three callbacks casts them to
 * different types. execute reads them as a schedule state and a stroke list. c reads them as a
 * collector and a player, and p reads them as a film player plus a client config or a session.
 * Every method casts without checking, so the constructor must get the pair that the called method
 * expects.
 */
package unnamed;

import java.util.Objects;

public final class PairedTask implements Sink, bg0, g74 {
    public final byte kind;
    public final Object first;
    public final Object second;

    public PairedTask(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // unnamed.Sink
    public final boolean execute() {
        ScheduleState scheduleState = (ScheduleState) this.first;
        TypedStrokeList timeline = (TypedStrokeList) this.second;
        boolean done = scheduleState.done;
        if (!done) {
            scheduleState.refresh();
            // The offset is resolved from the schedule start and written back before the task is
            // scheduled at offset plus delay. done becomes true once schedule returns false, and
            // from then on each call returns true without scheduling again.
            long offset = timeline.offset = TypedStrokeList.resolve(scheduleState.start, timeline.offset);
            return scheduleState.done = !scheduleState.schedule(scheduleState.task, offset + timeline.delay);
        }
        return done;
    }

    @Override // unnamed.bg0
    public final void c(Object listener, SparseFlagSet flags) {
        fi0 collector = (fi0) this.first;
        ff3 player = (ff3) this.second;
        ((j6) listener).s(player, new i6(flags, collector.p));
    }

    @Override // unnamed.g74
    public final dg0 p() {
        FilmPlayer player = (FilmPlayer) this.first;
        // Kind 1 builds a live-stream source that uses the second object as client config. Any
        // other kind needs a non-null session and builds a film source.
        switch (this.kind) {
            case 1:
                return new LiveStreamDataSource(player.httpSourceFactory.p(), (ClientConfig) this.second, new JoinPolicy(player, (byte) 8));
            default:
                return new FilmDataSource(player.httpSourceFactory.p(), Objects.requireNonNull((Session) this.second));
        }
    }
}
