package compat;

import android.view.Window;

/** Stand-in for androidx's WindowCompat. */
public final class InsetsHelper {
    private InsetsHelper() {
    }

    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        // API 30 only, unlike WindowCompat.
        window.setDecorFitsSystemWindows(decorFitsSystemWindows);
    }
}
