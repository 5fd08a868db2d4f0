/*
 * Full-screen ad callback with two behaviours chosen by mode, which each constructor fixes. Built
 * from the activity (mode 0), it updates native advert state and starts the next load after
 * dismissal. Built for an adapter (mode 1), it forwards open and close events to the adapter
 * callback's i object. The type of target follows from the constructor used, so the casts in U and
 * V depend on it.
 */
package app.bridge;

import android.os.RemoteException;
import android.util.Log;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.melrovan.android.MainActivity;
import com.melrovan.android.MainLib;

import checks.Preconditions;

import v0.q_2;

public final class AdShowCallback extends q_2 {
    public final int mode;
    public final Object target;

    public AdShowCallback(AbstractAdViewAdapter abstractAdViewAdapter, E0.j_2 listener) {
        this.mode = 1;
        this.target = listener;
    }

    /**
     * Dismissal handler. In mode 0 it clears the native show and loaded flags and drops the used
     * ad. It then posts an ActivityRunnable to load the next one. Until a new ad is stored,
     * MainThreadTask finds none to show.
     */
    public final void U() {
        switch (this.mode) {
            case 0:
                Log.d("TAG", "The ad was dismissed.");
                MainLib.state_set_advert_show(0);
                MainLib.state_set_advert_loaded(0);
                MainActivity mainActivity = (MainActivity) this.target;
                mainActivity.rewardedAd = null;
                mainActivity.runOnUiThread(new ActivityRunnable(this, 0));
                return;
            default:
                Q0.c_2 adapterCallback = (Q0.c_2) this.target;
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                C0.g_2.c("Adapter called onAdClosed.");
                // A RemoteException from the forwarded call is logged and swallowed, so the caller
                // never sees it.
                try {
                    adapterCallback.i.d();
                    return;
                } catch (RemoteException e) {
                    C0.g_2.i(e);
                    return;
                }
        }
    }

    /**
     * Open handler. Mode 0 clears the activity's ad and the native loaded flag as soon as the ad
     * opens, so the same ad is not offered twice. The reload waits for dismissal in U.
     */
    public final void V() {
        switch (this.mode) {
            case 0:
                ((MainActivity) this.target).rewardedAd = null;
                MainLib.state_set_advert_loaded(0);
                Log.d("TAG", "The ad was shown.");
                return;
            default:
                Q0.c_2 adapterCallback = (Q0.c_2) this.target;
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                C0.g_2.c("Adapter called onAdOpened.");
                try {
                    adapterCallback.i.i();
                    return;
                } catch (RemoteException e) {
                    C0.g_2.i(e);
                    return;
                }
        }
    }

    public AdShowCallback(MainActivity mainActivity) {
        this.mode = 0;
        this.target = mainActivity;
    }
}
