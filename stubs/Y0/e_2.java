package Y0;

import v0.k_2;

/** Stand-in for AdMob's RewardedAdLoadCallback: I(ad) loaded, H(error) failed. */
public abstract class e_2 {
    public final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }

    public abstract void I(Object ad);

    public abstract void H(k_2 error);
}
