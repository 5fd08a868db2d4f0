package C0;

import android.util.Log;

/** Stand-in for the ads SDK's logger. */
public final class g_2 {
    private static final String TAG = "Ads";

    private g_2() {
    }

    public static void c(String message) {
        Log.i(TAG, message);
    }

    public static void g(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void i(Throwable error) {
        Log.e(TAG, "", error);
    }
}
