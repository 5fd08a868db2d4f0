package ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.Set;

import v0.k_2;

/**
 * Stand-in for AdMob's RewardedAd. The stand-in ad network fills a request while the device has a
 * connected network and fails it with a network error otherwise; the answer comes on the main
 * thread.
 */
public final class RewardedAd {
    /** AdMob's network error code. */
    private static final int ERROR_CODE_NETWORK_ERROR = 2;

    public final Context context;
    // a: the show service; c: the callbacks the show reports to. Set once the ad is loaded.
    public G0_2 a;
    public P0_2 c;

    public RewardedAd(Context context) {
        this.context = context;
    }

    public void load(Set<String> payload, Y0.e_2 callback) {
        // The payload is never read: unlike AdMob, which sends the request to its servers, only
        // connectivity at call time decides the answer.
        boolean connected = isConnected();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (connected) {
                a = new G0_2();
                c = new P0_2();
                callback.I(this);
            } else {
                callback.H(new k_2(ERROR_CODE_NETWORK_ERROR, "Network error: no connected network"));
            }
        });
    }

    private boolean isConnected() {
        ConnectivityManager manager = context.getApplicationContext().getSystemService(ConnectivityManager.class);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
