package taskbridge;

import android.util.Log;

/** Stand-in for Play services' task helpers. */
public final class TaskUtils {
    public static final String TAG = "TaskUtils";

    private TaskUtils() {
    }

    /** Logs a task's failure. */
    public static void report(Exception error) {
        Log.w(TAG, "Task failed", error);
    }
}
