package C0;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stand-in for the ads SDK's background executors. */
public final class c_2 {
    public static final ExecutorService a = Executors.newSingleThreadExecutor(c_2::daemon);
    public static final Executor b = Executors.newSingleThreadExecutor(c_2::daemon);

    private c_2() {
    }

    private static Thread daemon(Runnable runnable) {
        Thread thread = new Thread(runnable, "ads-background");
        thread.setDaemon(true);
        return thread;
    }
}
