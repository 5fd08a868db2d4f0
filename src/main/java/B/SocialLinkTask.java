/*
 * Runnable that, in mode 5, starts a view intent for url through the activity held by
 * GameSurfaceView, limited to appPackage. If no activity matches, it starts the same intent once
 * more with the package limit removed. Every other mode returns at once.
 */
package B;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import app.bridge.GameSurfaceView;

/**
 * Mode 5 (posted by GameRenderer on the UI thread) opens a social link in the named app, and in
 * any app that views the URL when that app is not installed. A null URL opens nothing.
 */
public final class SocialLinkTask implements Runnable {
    public final int mode;
    public final String url;
    public final String appPackage;

    public SocialLinkTask(String url, String appPackage, int mode) {
        this.mode = mode;
        this.url = url;
        this.appPackage = appPackage;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 5:
                if (this.url == null) {
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(this.url));
                // setPackage limits resolution to that one app; if appPackage is null, the first
                // start can already go to any viewer.
                intent.setPackage(this.appPackage);
                try {
                    GameSurfaceView.activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // The app is not installed: the same link goes to any app that views it.
                    intent.setPackage(null);
                    try {
                        GameSurfaceView.activity.startActivity(intent);
                    } catch (ActivityNotFoundException e2) {
                        // When neither start finds an activity, the missing viewer only leads to a
                        // warning; other exceptions from startActivity are not caught here.
                        Log.w("Social", "No app views " + this.url);
                    }
                }
                return;
            default:
                return;
        }
    }
}
