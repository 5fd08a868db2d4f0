package Q0;

import ads.T_2;

/** Stand-in for the Mobile Ads SDK's mediation listener: i is the listener its caller hands in. */
public final class c_2 implements E0.j_2 {
    public final T_2 i;

    public c_2(T_2 listener) {
        this.i = listener;
    }
}
