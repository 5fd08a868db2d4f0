package ads;

import android.os.RemoteException;

import X0.b;

/**
 * Stand-in for a rewarded ad's remote show service. N shows the ad: shown, the reward is earned,
 * then the ad is dismissed, each told to the callbacks that H handed in.
 */
public final class G0_2 {
    private P0_2 callbacks;

    public void H(P0_2 holder) throws RemoteException {
        callbacks = holder;
    }

    /**
     * Shows no UI, ignores the activity, and makes all reports before N returns.
     */
    public void N(b activity) throws RemoteException {
        if (callbacks == null) {
            return;
        }
        if (callbacks.a != null) {
            callbacks.a.V();
        }
        if (callbacks.b != null) {
            // The stand-in ad unit grants one reward.
            callbacks.b.onUserEarnedReward(1);
        }
        if (callbacks.a != null) {
            callbacks.a.U();
        }
    }
}
