package v0;

import tasks.Task;

/** Stand-in for AdMob's FullScreenContentCallback: U() dismissed, V() shown. */
public abstract class q_2 {
    public abstract void U();

    public abstract void V();

    /** A task already finished with value. */
    public static Task i(Object value) {
        Task task = new Task();
        task.setResult(value);
        return task;
    }
}
