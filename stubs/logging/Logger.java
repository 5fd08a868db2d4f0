package logging;

import android.util.Log;

/** Stand-in for the ads SDK's client logger. */
public final class Logger {
    public static final String TAG = "Ads";

    private Logger() {
    }

    public static void e(String message, Exception error) {
        Log.e(TAG, message, error);
    }
}
