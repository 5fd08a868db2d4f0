package handler;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for androidx's HandlerCompat (API 28 and up). */
public final class HandlerFactory {
    private HandlerFactory() {
    }

    /** A Handler whose messages are not held back by sync barriers. */
    public static Handler createAsync(Looper looper) {
        return Handler.createAsync(looper);
    }
}
