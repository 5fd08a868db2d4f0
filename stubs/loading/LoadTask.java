package loading;

import android.app.Activity;

import ads.RewardedAd;
import app.bridge.AdLoadCallback;
import request.AdRequest;

/** Stand-in for the Mobile Ads SDK's background load task: the same load, answered on the main thread. */
public final class LoadTask implements Runnable {
    public final Activity activity;
    public final AdRequest request;
    public final AdLoadCallback callback;
    public final int mode;

    public LoadTask(Activity activity, AdRequest request, AdLoadCallback callback, int mode) {
        this.activity = activity;
        this.request = request;
        this.callback = callback;
        this.mode = mode;
    }

    @Override
    public void run() {
        new RewardedAd(activity).load(request.payload, callback);
    }
}
