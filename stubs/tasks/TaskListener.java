package tasks;

/** Stand-in for Play services' on-complete listener. */
public interface TaskListener {
    void onTaskComplete(Task task);
}
