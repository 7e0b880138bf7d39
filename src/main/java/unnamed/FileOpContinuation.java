/*
 * Suspension state for Updater.downloadUpdate. Resuming stores the result, sets the sign bit of
 * flags, and calls downloadUpdate again with this same object.
 */
package unnamed;

import java.io.File;

public final class FileOpContinuation extends BaseContinuation {

    public final Updater owner;
    public File sourceFile;
    public File targetFile;
    public String name;
    public Object result;
    public int flags;

    public FileOpContinuation(Updater checker, BaseContinuation completion) {
        super(completion);
        this.owner = checker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.downloadUpdate(this);
    }
}
