/*
 * Receives the ads SDK initialization result for an activity and records whether any initializer
 * was reported. On success it posts the first rewarded-ad load to the UI thread.
 */
package app.bridge;

import android.util.Log;

import com.melrovan.android.MainActivity;

import dispatch.Dispatcher;

public final class AdsInitListener {
    public final MainActivity activity;

    public AdsInitListener(MainActivity activity) {
        this.activity = activity;
    }

    public final void onInitializationComplete(Dispatcher status) {
        // An empty initializer map counts as failure: adsInitialized becomes false and no load is
        // posted.
        boolean areEmpty = status.getInitializers().isEmpty();
        activity.adsInitialized = !areEmpty;
        Log.d("Ads", "Mobile Ads initialization: ".concat(!areEmpty ? "Success" : "Failed"));
        if (activity.adsInitialized) {
            activity.runOnUiThread(new AdsInitTask(activity, 0));
        }
    }
}
