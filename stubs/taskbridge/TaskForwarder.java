package taskbridge;

import tasks.Task;

/** Stand-in for Play services' task forwarder: its source's task gets another task's outcome. */
public final class TaskForwarder {
    public final Source source = new Source();

    /** Stand-in for Play services' completion source: owns the task it finishes. */
    public static final class Source {
        public final Task task = new Task();
    }
}
