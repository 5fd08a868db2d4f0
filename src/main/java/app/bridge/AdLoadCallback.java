package app.bridge;

import android.util.Log;

import com.melrovan.android.MainActivity;
import com.melrovan.android.MainLib;

import ads.RewardedAd;

public final class AdLoadCallback extends Y0.e_2 {
    public final MainActivity activity;

    public AdLoadCallback(MainActivity mainActivity) {
        super(0);
        this.activity = mainActivity;
    }

    @Override
    public final void I(Object obj) {
        RewardedAd ad = (RewardedAd) obj;
        Log.i("ContentValues", "onAdLoaded");
        MainActivity mainActivity = this.activity;
        mainActivity.rewardedAd = ad;
        mainActivity.adLoadingInProgress = false;
        // A successful load resets the retry count for the next run of failures.
        mainActivity.adFailureReloads = 0;
        MainLib.state_set_advert_loaded(1);
    }

    @Override
    public final void H(v0.k_2 error) {
        Log.i("ContentValues", "onAdFailedToLoad: " + error.b);
        MainActivity mainActivity = this.activity;
        mainActivity.rewardedAd = null;
        mainActivity.adLoadingInProgress = false;
        MainLib.state_set_advert_loaded(0);
        Log.i("ContentValues", "adFailureReloads: " + mainActivity.adFailureReloads);
        // The count is read before it is incremented. With maxAdFailureReloads 3, failures 1 to 3
        // post a reload to the UI thread and the 4th stops. A finishing activity never posts.
        if (mainActivity.adFailureReloads++ >= mainActivity.maxAdFailureReloads || mainActivity.isFinishing()) {
            return;
        }
        mainActivity.runOnUiThread(new AdsInitTask(mainActivity, 0));
    }
}
