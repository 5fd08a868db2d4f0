package F;

import android.util.Log;

import tasks.Task;
import tasks.TaskListener;

/** Task listener of the app; mode 3 is the end of the in-app review flow, which is only logged. */
public final class g_2 implements TaskListener {
    public final int mode;

    public g_2(int mode) {
        this.mode = mode;
    }

    @Override
    public void onTaskComplete(Task task) {
        Log.i("ContentValues", "review flow finished (mode " + mode + ")");
    }
}
