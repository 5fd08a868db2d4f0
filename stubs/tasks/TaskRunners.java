package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Stand-in for Play services' task executors: the default one runs on the main thread. */
public final class TaskRunners {
    public static final Executor defaultExecutor = command -> new Handler(Looper.getMainLooper()).post(command);

    private TaskRunners() {
    }
}
