/*
 * Runnable that makes the MainActivity held by an AdShowCallback load a rewarded ad.
 * AdShowCallback posts it to the UI thread after an ad is dismissed.
 */
package app.bridge;

import com.melrovan.android.MainActivity;

public final class ActivityRunnable implements Runnable {
    public final int mode;
    public final AdShowCallback host;

    public ActivityRunnable(AdShowCallback adShowCallback, int mode) {
        this.mode = mode;
        this.host = adShowCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Every mode value, including 0, ends in the same loadRewardedAd call. The host's target
        // must be a MainActivity, or the cast throws.
        switch (this.mode) {
            case 0:
                ((MainActivity) this.host.target).loadRewardedAd();
                return;
            default:
                ((MainActivity) this.host.target).loadRewardedAd();
                return;
        }
    }
}
