package ads;

import android.content.Context;

import service.AdsService;

/** Stand-in for the Mobile Ads SDK's settings: stores the config defaults. */
public final class AdsSettings {
    public static final String backgroundLoadingKey = "ads:background_loading";

    private AdsSettings() {
    }

    /** Stores the defaults; a value already set is kept. */
    public static void initialize(Context ctx) {
        AdsService.instance.config.putIfAbsent(backgroundLoadingKey, Boolean.FALSE);
    }
}
