/*
 * Drives the native game from the GL thread. Surface creation initializes the native library with
 * assets, the local path, a version string and the system locale. Surface changes forward the
 * size, and each drawable frame advances the native step. On every 30th frame it also polls flags
 * set by native code and turns them into Android actions. Most of these are posted to the UI
 * thread through the static activity in GameSurfaceView, and most consumed flags are cleared
 * before posting.
 */
package app.bridge;

import android.content.pm.ActivityInfo;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.opengl.GLSurfaceView;
import android.util.Log;

import com.melrovan.android.MainActivity;
import com.melrovan.android.MainLib;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public final class GameRenderer implements GLSurfaceView.Renderer {
    public final AssetManager assets;
    public final String localPath;
    /**
     * Stays false until native init returns in onSurfaceCreated. While it is false, onDrawFrame
     * skips both polling and step.
     */
    public boolean canDraw = false;

    public GameRenderer(AssetManager assetManager, String localPath) {
        this.assets = assetManager;
        this.localPath = localPath;
    }

    @Override // android.opengl.GLSurfaceView.Renderer
    public final void onDrawFrame(GL10 gl10) {
        if (!this.canDraw) {
            Log.i("GLES3JNI", "onDrawFrame, canDraw = " + this.canDraw);
            return;
        }
        // Poll the native state every 30 frames
        if (GameSurfaceView.frameCount++ % 30 == 0) {
            int portraitMode = MainLib.state_is_portrait_mode();
            // orientation holds the last value applied. A change requests the new screen
            // orientation, discards the current ad and posts a fresh load.
            if (portraitMode != GameSurfaceView.orientation) {
                GameSurfaceView.orientation = portraitMode;
                MainActivity mainActivity = GameSurfaceView.activity;
                if (portraitMode == 1) {
                    mainActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } else {
                    mainActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
                mainActivity.rewardedAd = null;
                mainActivity.runOnUiThread(new AdsInitTask(mainActivity, 0));
            }
            // Hide request: native pauses and the flag is cleared so the next poll does not repeat
            // it. Then the task moves to the back.
            if (MainLib.state_get_hide_app() == 1) {
                MainLib.pause();
                MainLib.state_set_hide_app(0);
                GameSurfaceView.activity.moveTaskToBack(true);
            }
            // advert_show is not cleared here. adShowing blocks repeated posts until
            // MainThreadTask mode 0 resets it after its show attempt.
            if (MainLib.state_get_advert_show() == 1 && !GameSurfaceView.adShowing) {
                GameSurfaceView.adShowing = true;
                GameSurfaceView.activity.runOnUiThread(new MainThreadTask(0));
            }
            // The requested flag is swapped for a pending flag before posting, so one request
            // starts one auth-code call.
            if (MainLib.state_get_auth_code_requested() == 1) {
                MainLib.state_set_auth_code_requested(0);
                MainLib.state_set_auth_code_pending(1);
                GameSurfaceView.activity.runOnUiThread(new MainThreadTask(1));
            }
            // review_show is left set here. MainThreadTask mode 2 clears it after launching the
            // flow, and SignInCallback mode 1 clears it when the review info fails to load. Until
            // then each poll posts another task.
            if (MainLib.state_get_review_show() == 1) {
                GameSurfaceView.activity.runOnUiThread(new MainThreadTask(2));
            }
            if (MainLib.state_get_share_show() == 1) {
                MainLib.state_set_share_show(0);
                GameSurfaceView.activity.runOnUiThread(new MainThreadTask(3));
            }
            // Values 1 to 4 each select a web link and an app package. Any other positive value
            // still posts the task, with both set to null.
            int socialShow = MainLib.state_get_social_show();
            if (socialShow > 0) {
                MainLib.state_set_social_show(0);
                String url = null;
                String appPackage;
                if (socialShow == 1) {
                    url = "https://twitter.com/ExampleStudio";
                    appPackage = "com.x.twitter";
                } else if (socialShow == 2) {
                    url = "https://www.tiktok.com/@examplestudio";
                    appPackage = "com.ss.android.ugc.trill";
                } else if (socialShow == 3) {
                    url = "http://instagram.com/_u/examplestudio";
                    appPackage = "com.instagram.android";
                } else if (socialShow == 4) {
                    url = "https://www.youtube.com/@ExampleChannel";
                    appPackage = "com.google.android.youtube";
                } else {
                    appPackage = null;
                }
                GameSurfaceView.activity.runOnUiThread(new B.SocialLinkTask(url, appPackage, 5));
            }
        }
        // step runs on every drawable frame, whether it polled or not, after any posts above.
        MainLib.step();
    }

    @Override // android.opengl.GLSurfaceView.Renderer
    public final void onSurfaceChanged(GL10 gl10, int width, int height) {
        MainLib.resize(width, height);
    }

    @Override // android.opengl.GLSurfaceView.Renderer
    public final void onSurfaceCreated(GL10 gl10, EGLConfig eglConfig) {
        // Cleared first, so if init throws, later frames only log and never call step.
        this.canDraw = false;
        Log.i("GLES3JNI", "--> onSurfaceCreated");
        // Falls back to the "en_" locale string when the configuration or its first locale is
        // missing.
        Configuration configuration = Resources.getSystem().getConfiguration();
        String locale = (configuration == null || configuration.getLocales().get(0) == null) ? "en_" : configuration.getLocales().get(0).toString();
        Log.i("GLES3JNI", "GPU Vendor: " + gl10.glGetString(GL10.GL_VENDOR));
        Log.i("GLES3JNI", "Renderer: " + gl10.glGetString(GL10.GL_RENDERER));
        Log.i("GLES3JNI", "OpenGL Version: " + gl10.glGetString(GL10.GL_VERSION));
        Log.i("GLES3JNI", "Language: " + locale);
        MainLib.init(this.assets, this.localPath, "1.161", locale);
        Log.i("GLES3JNI", "<-- onSurfaceCreated");
        this.canDraw = true;
    }
}
