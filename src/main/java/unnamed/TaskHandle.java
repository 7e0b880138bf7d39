package unnamed;

/** A running task that can be cancelled (TaskHolder.task, LambdaFunction case 3). */
public interface TaskHandle {
    void cancel();
}
