package checks;

import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for Play services' precondition checks. */
public final class Preconditions {
    private Preconditions() {
    }

    public static void checkMainThread(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }

    public static void checkInitialized(String message, AtomicBoolean initialized) {
        if (!initialized.get()) {
            throw new IllegalStateException(message);
        }
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
