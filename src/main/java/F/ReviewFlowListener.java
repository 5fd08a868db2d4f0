/*
 * Logs the end of a task, with the mode the listener was built with; the task's result and success
 * are never read.
 */
package F;

import android.util.Log;

import tasks.Task;
import tasks.TaskListener;

/** Task listener of the app; mode 3 is the end of the in-app review flow, which is only logged. */
public final class ReviewFlowListener implements TaskListener {
    public final int mode;

    public ReviewFlowListener(int mode) {
        this.mode = mode;
    }

    @Override
    public void onTaskComplete(Task task) {
        Log.i("ContentValues", "review flow finished (mode " + mode + ")");
    }
}
