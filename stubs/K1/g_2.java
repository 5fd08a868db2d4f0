package K1;

import android.content.Context;
import android.content.pm.PackageManager;

import L1.f_2;
import L1.l_2;

/** Stand-in for Play Core's review client: the Play Store service and the asking app's package. */
public final class g_2 {
    public static final String PLAY_STORE = "com.android.vending";
    public static final f_2 c = new f_2("ReviewService");

    /** The Play Store service; null when the Play Store app is not installed. */
    public final l_2 a;
    public final String b;

    public g_2(Context context) {
        this.b = context.getPackageName();
        this.a = playStoreInstalled(context) ? new l_2(context, c) : null;
    }

    private static boolean playStoreInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(PLAY_STORE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
