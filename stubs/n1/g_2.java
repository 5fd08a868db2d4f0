package n1;

import tasks.Task;

/** Stand-in for Play Core's task completion source: a holds the task it finishes. */
public final class g_2 {
    public final Task a = new Task();
}
