/*
 * Routes each kind through apply2, create and invokeSuspend. apply2 casts the input for the kind.
 * create wraps the target, cast to that kind's type, in a new SuspendLambdaImpl of the matching
 * kind, and that instance's invokeSuspend then runs with the unit result. Kinds 0 and 4 return the
 * body's value, while kind 1 and the default return the unit result whatever the body gives. This
 * class's own invokeSuspend holds the four bodies, and each one acts on target.
 */
package unnamed;

import java.util.Set;

/**
 * SuspendLambdaImpl's kinds that nothing in the app builds, moved here with their lines: 0 (the
 * download coordinator's pending run), 1 (favourites sync finished), 4 (the schedule's channel
 * source) and the default, 5 (the player release). They wait on DownloadCoordinator, PlayerHolder,
 * ScheduleSync and ChannelSource, which exist nowhere yet. Kinds 2 and 3 are in SuspendLambdaImpl.
 */
final class SuspendLambdaImplCases {
    /**
     * Any kind other than 0, 1 or 4 takes the default path and becomes kind 5.
     */
    public final byte kind;
    public final Object target;

    SuspendLambdaImplCases(byte kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final Object apply2(Object input, Object continuation) {
        byte kind = this.kind;
        UnitResult done = UnitResult.INSTANCE;
        switch (kind) {
            case 0:
                int value = ((Number) input).intValue();
                // The int is unboxed here, but create takes no account of the value it is given.
                return ((SuspendLambdaImpl) create((Resumable) continuation, value)).invokeSuspend(done);
            case 1:
                UnitResult unit = (UnitResult) input;
                ((SuspendLambdaImpl) create((Resumable) continuation, unit)).invokeSuspend(done);
                // The body's own return value is dropped, and the caller always gets the unit
                // result.
                return done;
            case 4:
                TaskScope scope4 = (TaskScope) input;
                return ((SuspendLambdaImpl) create((Resumable) continuation, scope4)).invokeSuspend(done);
            default:
                TaskScope scope = (TaskScope) input;
                ((SuspendLambdaImpl) create((Resumable) continuation, scope)).invokeSuspend(done);
                return done;
        }
    }


    public final Resumable create(Resumable continuation, Object value) {
        byte kind = this.kind;
        Object target = this.target;

        switch (kind) {
            case 0:
                return new SuspendLambdaImpl((byte)0, continuation, (DownloadCoordinator) target);
            case 1:
                return new SuspendLambdaImpl((byte)1, continuation, (FavouritesSync) target);
            case 4:
                return new SuspendLambdaImpl((byte)4, continuation, (ScheduleSync) target);
            default:
                // The fallback builds kind 5, so create never passes an unlisted kind through to
                // the new instance.
                return new SuspendLambdaImpl((byte)5, continuation, (PlayerHolder) target);
        }
    }

    public final Object invokeSuspend(Object result) {
        byte kind = this.kind;
        switch (kind) {
            case 0: {
                // Each body passes the resumed result to checkResult before it touches target.
                ResultChecksKt.checkResult(result);
                DownloadCoordinator downloads = (DownloadCoordinator) this.target;
                Set tracked = DownloadCoordinator.TRACKED;
                return downloads.runPending();
            }
            case 1: {
                ResultChecksKt.checkResult(result);

                FavouritesSync favourites = (FavouritesSync) this.target;
                // This only flags completion; nothing else on the sync changes.
                favourites.finished = true;
                return UnitResult.INSTANCE;
            }
            case 4: {
                ResultChecksKt.checkResult(result);
                ScheduleSync schedule = (ScheduleSync) this.target;
                // The new source is both stored on the sync and returned, so the caller gets the
                // same object that the field holds.
                return schedule.source = ChannelSource.create(schedule.endpoint, schedule.params);
            }
            default: {
                ResultChecksKt.checkResult(result);

                PlayerHolder holder = (PlayerHolder) this.target;

                PlayerSession player = holder.player;
                // Release runs only when a player exists. The field is cleared afterwards, so
                // running this body again finds null and releases nothing.
                if (player != null) {
                    player.release();
                }

                holder.player = null;
                return UnitResult.INSTANCE;
            }
        }
    }
}
