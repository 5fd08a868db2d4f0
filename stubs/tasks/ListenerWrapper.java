package tasks;

import java.util.concurrent.Executor;

/** Stand-in for Play services' listener entry: a failure listener that runs on its executor. */
public final class ListenerWrapper implements TaskListener {
    public final Executor executor;
    public final CompleteListener listener;

    public ListenerWrapper(Executor executor, CompleteListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onTaskComplete(Task task) {
        if (!task.isSuccessful()) {
            executor.execute(() -> listener.b(task.getException()));
        }
    }
}
