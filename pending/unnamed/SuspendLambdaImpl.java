package unnamed;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Six suspend bodies in one class. kind picks the body and the target's type, and create must map
 * each kind back to the same kind.
 */
public final class SuspendLambdaImpl extends SuspendBlock implements Callback2 {

    public final byte kind;

    public final Object target;

    @Override
    public final Object apply2(Object input, Object continuation) {
        byte kind = this.kind;
        UnitResult done = UnitResult.INSTANCE;
        switch (kind) {
            case 0:
                int value = ((Number) input).intValue();
                return ((SuspendLambdaImpl) create((Resumable) continuation, value)).invokeSuspend(done);
            case 1:
                UnitResult unit = (UnitResult) input;
                ((SuspendLambdaImpl) create((Resumable) continuation, unit)).invokeSuspend(done);
                return done;
            case 2:
                TaskScope scope2 = (TaskScope) input;
                return ((SuspendLambdaImpl) create((Resumable) continuation, scope2)).invokeSuspend(done);
            case 3:
                TaskScope scope3 = (TaskScope) input;
                return ((SuspendLambdaImpl) create((Resumable) continuation, scope3)).invokeSuspend(done);
            case 4:
                TaskScope scope4 = (TaskScope) input;
                return ((SuspendLambdaImpl) create((Resumable) continuation, scope4)).invokeSuspend(done);
            default:
                TaskScope scope = (TaskScope) input;
                ((SuspendLambdaImpl) create((Resumable) continuation, scope)).invokeSuspend(done);
                return done;
        }
    }

    public SuspendLambdaImpl(byte kind, Resumable continuation, Object target) {
        // 2 is the arity, matching the two arguments of apply2.
        super(2, continuation);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Resumable create(Resumable continuation, Object value) {
        byte kind = this.kind;
        Object target = this.target;

        switch (kind) {
            case 0:
                return new SuspendLambdaImpl((byte)0, continuation, (DownloadCoordinator) target);
            case 1:
                return new SuspendLambdaImpl((byte)1, continuation, (FavouritesSync) target);
            case 2:
                return new SuspendLambdaImpl((byte)2, continuation, (StateHolder) target);
            case 3:
                return new SuspendLambdaImpl((byte)3, continuation, (PhoneSignInServer) target);
            case 4:
                return new SuspendLambdaImpl((byte)4, continuation, (ScheduleSync) target);
            default:
                // Any kind above 4 maps to 5, the player-release body.
                return new SuspendLambdaImpl((byte)5, continuation, (PlayerHolder) target);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte kind = this.kind;
        switch (kind) {
            case 0: {
                ResultChecksKt.checkResult(result);
                DownloadCoordinator downloads = (DownloadCoordinator) this.target;
                Set tracked = DownloadCoordinator.TRACKED;
                // Returns whatever runPending returns, not done.
                return downloads.runPending();
            }
            case 1: {
                ResultChecksKt.checkResult(result);

                FavouritesSync favourites = (FavouritesSync) this.target;
                favourites.finished = true;
                return UnitResult.INSTANCE;
            }
            case 2: {
                ResultChecksKt.checkResult(result);
                StateHolder serversState = (StateHolder) this.target;

                Iterable servers = (List) serversState.getValue();
                // Pre-sizes the list; 10 is used when the size of servers is unknown.
                int capacity = CollectionSize.sizeOrDefault(servers, 10);

                ArrayList entries = new ArrayList<>(capacity);

                for (ServerRecord record : (Iterable<ServerRecord>) servers) {
                    String name = record.name;
                    String address = record.address;

                    entries.add(new ServerEntry(name, address));
                }

                SecureRandom rng = new SecureRandom();
                CodeClock nanoTime = CodeClock.NANO_TIME;
                byte[] randomBytes = new byte[16];
                rng.nextBytes(randomBytes);
                byte[] secretBytes = new byte[16];
                rng.nextBytes(secretBytes);
                // Four digits with leading zeros, from "0000" to "9999"; 42 becomes "0042".
                String codeDigits = StringPad.padStart(4, String.valueOf(rng.nextInt(10000)));
                byte[] privateRaw = new byte[32];
                rng.nextBytes(privateRaw);
                // Clamp the private key bytes.
                privateRaw[0] &= (byte) 0xF8;
                privateRaw[31] &= (byte) 0x7F;
                privateRaw[31] |= (byte) 0x40;
                return new PhoneCode(randomBytes, secretBytes, codeDigits, privateRaw, entries, nanoTime);
            }
            case 3: {
                ResultChecksKt.checkResult(result);

                PhoneSignInServer server = (PhoneSignInServer) this.target;

                try {
                    return server.startListening();
                } catch (Throwable cause) {
                    server.notifier.invoke("Phone sign-in: could not listen (" + cause.getClass().getSimpleName() + ")");
                    server.finish(ListenFailed.INSTANCE);
                    return null;
                }
            }
            case 4: {
                ResultChecksKt.checkResult(result);
                ScheduleSync schedule = (ScheduleSync) this.target;
                // The new source is stored on schedule and also returned.
                return schedule.source = ChannelSource.create(schedule.endpoint, schedule.params);
            }
            default: {
                ResultChecksKt.checkResult(result);

                PlayerHolder holder = (PlayerHolder) this.target;

                PlayerSession player = holder.player;
                // The player is released only if present. The field is nulled either way, so a
                // second run does nothing.
                if (player != null) {
                    player.release();
                }

                holder.player = null;
                return UnitResult.INSTANCE;
            }
        }
    }
}
