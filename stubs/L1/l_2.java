package L1;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

/** Stand-in for Play Core's Play Store service connection: calls run on its own thread. */
public final class l_2 {
    public final Context context;
    public final f_2 logger;
    private Handler handler;

    public l_2(Context context, f_2 logger) {
        this.context = context;
        this.logger = logger;
    }

    /**
     * Nothing is bound, unlike Play Core's Play Store connection.
     */
    public synchronized Handler a() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread("PlayStoreService");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }
}
