/*
 * Reports each earned reward to native code by setting the reward-earned flag to 1; the reward
 * item passed in is never read.
 */
package F1;

import com.melrovan.android.MainLib;

/**
 * The app's reward listener: an earned reward is reported to the engine. currentPlayerRequest is
 * the request for the current player that games.TaskFunction answers.
 */
public final class RewardListener {
    public static final Object currentPlayerRequest = new Object();

    public final void onUserEarnedReward(Object rewardItem) {
        MainLib.state_set_reward_earned(1);
    }
}
