/*
 * Starts background work in two hops: a task of type 0 runs a type-1 copy of itself on a new
 * single-thread executor, and that copy (like any nonzero type) enqueues a type-1 WorkItem through
 * Errors2 with the default flags.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class BackgroundInitTask implements Runnable {
    public final byte taskType;
    public final Context context;

    public BackgroundInitTask(Context context, byte type) {
        taskType = type;
        this.context = context;
    }

    @Override
    public final void run() {
        byte b = taskType;
        Context context = this.context;
        switch (b) {
            case 0:
                LinkedBlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>();
                TimeUnit unit = TimeUnit.MILLISECONDS;
                // Zero core threads and zero keep-alive: execute starts one worker for the queued
                // task, and that worker ends as soon as the queue is empty.
                ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 0L, unit, workQueue);
                executor.execute(new BackgroundInitTask(context, (byte) 1));
                break;
            default:
                Errors2.enqueue(context, new WorkItem((byte) 1), Errors2.DEFAULT_FLAGS, false);
                break;
        }
    }
}
