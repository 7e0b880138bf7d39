/*
 * Mutable record of a task's value, source, owner, result, error and started, finished and
 * cancelled flags.
 */
package unnamed;

public final class TaskState {
   public Object value;
   public BinaryFunction source;
   public Tracker owner;
   public boolean started;
   public boolean finished;
   public Job2 resultHolder;
   public Colors errorHolder;
   public boolean cancelled;
}
