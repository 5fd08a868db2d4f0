package K1;

import android.app.PendingIntent;

/** Stand-in for Play Core's review info as the Play Store answers it. */
public final class c_2 extends b {
    /** Starts the Play Store's confirmation for the review. */
    public final PendingIntent h;
    /** True when the flow is a no-op: no dialog is shown. */
    public final boolean i;

    public c_2(PendingIntent h, boolean i) {
        this.h = h;
        this.i = i;
    }
}
