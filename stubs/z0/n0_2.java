/*
 * A singleton whose c() marks initialization done under lock d, hands each queued listener a new
 * status from e(), then empties the queue.
 */
package z0;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import ads.SchemaHolder;
import app.bridge.AdsInitListener;

/**
 * Stand-in for the Mobile Ads SDK's settings manager: runs initialization once and hands the
 * status to every listener that waited for it.
 */
public final class n0_2 {
    private static final n0_2 INSTANCE = new n0_2();

    // d guards f, g and e; h guards the setup itself.
    public final Object d = new Object();
    public final Object h = new Object();
    // f: a start is running; g: initialization is done.
    public boolean f;
    public boolean g;
    public final List<AdsInitListener> e = new ArrayList<>();
    // The remote settings service; this device has none.
    public Q_2 i;
    // Preloaders for interstitial, rewarded and app-open ads.
    public k0_2 a;
    public k0_2 b_2;
    public k0_2 c;
    public Context context;

    private n0_2() {
    }

    public static n0_2 d() {
        return INSTANCE;
    }

    public void b(Context ctx) {
        Context app = ctx.getApplicationContext();
        context = app != null ? app : ctx;
    }

    /** Finishes initialization on the calling thread and tells every waiting listener. */
    public void c() {
        synchronized (d) {
            g = true;
            f = false;
            for (AdsInitListener listener : e) {
                listener.onInitializationComplete(e());
            }
            e.clear();
        }
    }

    /** The initialization status. */
    public SchemaHolder e() {
        return new SchemaHolder(4, this);
    }
}
