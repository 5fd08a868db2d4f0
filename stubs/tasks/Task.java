package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play services' Task: finishes once, with a result or an exception. Each listener
 * runs once on the main thread after the task is finished, whether it was added before or after.
 */
public class Task {
    public final List<TaskListener> listeners = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    /**
     * Gives the stored value even when unfinished or failed, unlike Play services, which throws
     * IllegalStateException or RuntimeExecutionException there.
     */
    public synchronized Object getResult() {
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public void setResult(Object value) {
        finish(value, null);
    }

    public void setException(Exception error) {
        finish(null, error);
    }

    public Task addListener(TaskListener listener) {
        synchronized (this) {
            listeners.add(listener);
        }
        notifyListeners();
        return this;
    }

    /** Hands every waiting listener to the main thread once the task is finished. */
    public void notifyListeners() {
        List<TaskListener> ready;
        synchronized (this) {
            if (!complete) {
                return;
            }
            ready = new ArrayList<>(listeners);
            listeners.clear();
        }
        Handler main = new Handler(Looper.getMainLooper());
        for (TaskListener listener : ready) {
            main.post(() -> listener.onTaskComplete(this));
        }
    }

    private void finish(Object value, Exception error) {
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = error;
        }
        notifyListeners();
    }
}
