package ads;

import v0.q_2;

/** Stand-in for a rewarded ad's callback holder: a = full-screen content callback, b = reward listener. */
public final class P0_2 {
    public q_2 a;
    public F1.RewardListener b;
}
