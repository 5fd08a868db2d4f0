/*
 * Runnable with two jobs chosen by mode: 0 loads a rewarded ad on the activity, and any other
 * value starts ads SDK initialization. The init path uses the manager returned by n0_2.d() and two
 * of its locks. Under d it decides whether this call starts initialization, only queues its
 * listener, or answers at once. Under h it performs setup and picks the thread that finishes
 * initialization.
 */
package app.bridge;

import android.os.RemoteException;

import com.melrovan.android.MainActivity;

import ads.AdsSettings;
import ads.P_2;
import ads.m_2;

import z0.Q_2;
import z0.k0_2;
import z0.l0_2;
import z0.m0_2;
import z0.n0_2;

import service.AdsService;

public final class AdsInitTask implements Runnable {
    public final int mode;
    public final MainActivity activity;

    public AdsInitTask(MainActivity mainActivity, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                this.activity.loadRewardedAd();
                return;
            default:
                final MainActivity mainActivity = this.activity;
                final AdsInitListener adsInitListener = new AdsInitListener(mainActivity);
                n0_2 manager = n0_2.d();
                // While f is set, initialization is under way and the listener is only queued.
                // Once g is set, the listener is called at once with the stored status.
                synchronized (manager.d) {
                    if (manager.f) {
                        manager.e.add(adsInitListener);
                        return;
                    }
                    if (manager.g) {
                        adsInitListener.onInitializationComplete(manager.e());
                        return;
                    }
                    // Setting f inside the same lock lets only one call go on to setup. Later
                    // calls take the queuing branch while f stays set.
                    manager.f = true;
                    manager.e.add(adsInitListener);
                }
                synchronized (manager.h) {
                    // A RemoteException from service setup is logged and setup continues, so
                    // settings are still initialized and initialization is still dispatched below.
                    try {
                        manager.b(mainActivity);
                        Q_2 service = manager.i;
                        if (service != null) {
                            service.Z(new m0_2(manager));
                            manager.i.n(new P_2());
                        }
                    } catch (RemoteException e) {
                        C0.g_2.g("MobileAdsSettingManager initialization failed", e);
                    }
                    AdsSettings.initialize(mainActivity);
                    // Both branches also need the same config flag. If either check fails,
                    // initialization runs on the calling thread.
                    if ((Boolean) m_2.a.d() && (Boolean) AdsService.instance.config.get(AdsSettings.backgroundLoadingKey)) {
                        C0.g_2.c("Initializing on bg thread");
                        C0.c_2.a.execute(new l0_2(manager, 1));
                    } else if ((Boolean) m_2.b.d() && (Boolean) AdsService.instance.config.get(AdsSettings.backgroundLoadingKey)) {
                        C0.c_2.b.execute(new l0_2(manager, 0));
                    } else {
                        C0.g_2.c("Initializing on calling thread");
                        manager.c();
                    }
                    // The k0_2 objects for the three ad formats are built after initialization has
                    // been started or handed to another thread, still under lock h.
                    manager.a = new k0_2(mainActivity, v0.b.INTERSTITIAL);
                    manager.b_2 = new k0_2(mainActivity, v0.b.REWARDED);
                    manager.c = new k0_2(mainActivity, v0.b.APP_OPEN_AD);
                }
                return;
        }
    }
}
