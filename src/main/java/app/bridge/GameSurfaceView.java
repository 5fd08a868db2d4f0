/*
 * GL surface view that also holds static state shared with GameRenderer and MainThreadTask: the
 * activity, the ad-showing guard, the frame counter and the last orientation applied. Pause and
 * resume are forwarded to the native library after the view's own handling.
 */
package app.bridge;

import android.content.Context;
import android.opengl.GLSurfaceView;

import com.melrovan.android.MainActivity;
import com.melrovan.android.MainLib;

public final class GameSurfaceView extends GLSurfaceView {
    public static MainActivity activity;
    public static boolean adShowing;
    public static int frameCount;
    public static int orientation;

    @Override // android.opengl.GLSurfaceView
    public final void onPause() {
        super.onPause();
        MainLib.pause();
    }

    @Override // android.opengl.GLSurfaceView
    public final void onResume() {
        super.onResume();
        MainLib.resume();
    }

    public GameSurfaceView(Context context) {
        super(context);
    }
}
