package unnamed;

import kotlin.jvm.functions.Function1;

/** GuideLoader's programme sink (kind 25): each programme the guide file gives goes to the batch. */
public final class PacketSink implements Function1 {
    public final ProgrammeBatch batch;
    public final byte kind;

    public PacketSink(ProgrammeBatch batch, byte kind) {
        this.batch = batch;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object programme) {
        batch.add(programme);
        return Unit.INSTANCE;
    }
}
