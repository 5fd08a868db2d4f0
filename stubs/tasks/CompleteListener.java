package tasks;

/** Stand-in for Play services' on-failure listener: b gets the exception of a failed task. */
public interface CompleteListener {
    void b(Exception exception);
}
