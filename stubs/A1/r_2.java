package A1;

import android.os.Handler;
import android.os.Looper;

import K1.g_2;

/** Stand-in for Play Core's review manager: the client and a main-thread handler for reports. */
public final class r_2 {
    public final g_2 i;
    public final Handler j = new Handler(Looper.getMainLooper());

    public r_2(g_2 client) {
        this.i = client;
    }
}
