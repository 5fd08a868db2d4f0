package L1;

import android.util.Log;

import java.util.Locale;

/** Stand-in for Play Core's logger: messages go to the PlayCore tag, prefixed by i. */
public final class f_2 {
    public final String i;

    public f_2(String tag) {
        this.i = tag;
    }

    public void e(String format, Object[] args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", g(i, format, args));
        }
    }

    public static String g(String tag, String format, Object[] args) {
        String message = args.length > 0 ? String.format(Locale.US, format, args) : format;
        return tag + " : " + message;
    }
}
