package unnamed;

import java.util.concurrent.Executor;
import kotlin.jvm.functions.Function0;

/** Runs a named task on an executor (the HTTP/2 copy's listener calls). */
public final class Tasks {
    private Tasks() {
    }

    public static void schedule(Executor executor, String name, Function0 task) {
        executor.execute(() -> {
            Thread thread = Thread.currentThread();
            String previous = thread.getName();
            thread.setName(name);
            try {
                task.invoke();
            } finally {
                thread.setName(previous);
            }
        });
    }
}
