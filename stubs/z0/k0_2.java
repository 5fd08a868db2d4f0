package z0;

import android.content.Context;

import v0.b;

/** Stand-in for the Mobile Ads SDK's ad preloader for one ad format. */
public final class k0_2 {
    public final Context context;
    public final b format;

    public k0_2(Context context, b format) {
        this.context = context;
        this.format = format;
    }
}
