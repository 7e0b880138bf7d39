package unnamed;

/** A mutable reference to the running task, cleared once it is cancelled (LambdaFunction case 3). */
public final class TaskHolder {
    public TaskHandle task;
}
