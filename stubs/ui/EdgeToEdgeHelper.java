package ui;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;

import compat.InsetsHelper;

/** Stand-in for androidx's edge-to-edge helper: the window draws behind transparent system bars. */
public class EdgeToEdgeHelper {
    public final Activity activity;

    public EdgeToEdgeHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Unlike androidx's EdgeToEdge, bar icon appearance is left unchanged.
     */
    public void apply() {
        Window window = activity.getWindow();
        InsetsHelper.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
    }
}
