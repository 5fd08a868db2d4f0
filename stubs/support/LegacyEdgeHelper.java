package support;

import android.app.Activity;

import ui.EdgeToEdgeHelper;

/** Stand-in for androidx's edge-to-edge helper before API 31. */
public final class LegacyEdgeHelper extends EdgeToEdgeHelper {
    public final int mode;

    public LegacyEdgeHelper(int mode, Activity activity) {
        super(activity);
        this.mode = mode;
    }
}
