package ads;

import android.os.Parcel;

import adsconfig.CallbackBinder;

/** Stand-in for the ads SDK's parcel helpers. */
public final class ParcelUtils {
    private ParcelUtils() {
    }

    /** Writes the binder (null allowed) so the remote side can call it back. */
    public static void writeBinder(Parcel data, CallbackBinder binder) {
        data.writeStrongBinder(binder);
    }
}
