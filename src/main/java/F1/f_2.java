package F1;

import com.melrovan.android.MainLib;

/**
 * The app's reward listener: an earned reward is reported to the engine. j is the request for
 * the current player that games.TaskFunction answers.
 */
public final class f_2 {
    public static final Object j = new Object();

    public final void onUserEarnedReward(Object rewardItem) {
        MainLib.state_set_reward_earned(1);
    }
}
