/*
 * Picks an EGL configuration for the game surface, or throws when neither attempt matches. Each
 * attempt queries twice. The first query passes a null array to learn the match count, and the
 * second fills an array of that size. The first entry returned is used.
 */
package app.bridge;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

public final class GlConfigChooser implements GLSurfaceView.EGLConfigChooser {
    public final GameSurfaceView view;

    public GlConfigChooser(GameSurfaceView gameSurfaceView) {
        this.view = gameSurfaceView;
    }

    @Override // android.opengl.GLSurfaceView.EGLConfigChooser
    public final EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
        EGLConfig config;
        int count;
        // RGB8 with a 24-bit depth buffer first, then fall back to 16-bit depth
        int[] attribs = {EGL10.EGL_RED_SIZE, 8, EGL10.EGL_GREEN_SIZE, 8, EGL10.EGL_BLUE_SIZE, 8, EGL10.EGL_ALPHA_SIZE, 0,
                EGL10.EGL_DEPTH_SIZE, 24, EGL10.EGL_STENCIL_SIZE, 0, EGL10.EGL_NONE};
        int[] numConfigs = new int[1];
        // A false return from the count query and a zero count both leave config null. Either way
        // the 16-bit depth attempt runs next.
        if (egl.eglChooseConfig(display, attribs, null, 0, numConfigs) && (count = numConfigs[0]) > 0) {
            EGLConfig[] configs = new EGLConfig[count];
            egl.eglChooseConfig(display, attribs, configs, count, numConfigs);
            config = configs[0];
        } else {
            config = null;
        }
        if (config != null) {
            return config;
        }
        int[] fallbackAttribs = {EGL10.EGL_RED_SIZE, 8, EGL10.EGL_GREEN_SIZE, 8, EGL10.EGL_BLUE_SIZE, 8, EGL10.EGL_ALPHA_SIZE, 0,
                EGL10.EGL_DEPTH_SIZE, 16, EGL10.EGL_STENCIL_SIZE, 0, EGL10.EGL_NONE};
        int[] fallbackNumConfigs = new int[1];
        EGLConfig fallbackConfig = null;
        if (egl.eglChooseConfig(display, fallbackAttribs, null, 0, fallbackNumConfigs)) {
            int fallbackCount = fallbackNumConfigs[0];
            if (fallbackCount > 0) {
                EGLConfig[] fallbackConfigs = new EGLConfig[fallbackCount];
                egl.eglChooseConfig(display, fallbackAttribs, fallbackConfigs, fallbackCount, fallbackNumConfigs);
                fallbackConfig = fallbackConfigs[0];
            }
        }
        if (fallbackConfig != null) {
            return fallbackConfig;
        }
        // Reached only when both attempts return no configuration. The exception leaves
        // chooseConfig on the thread that called it.
        throw new RuntimeException("No suitable EGLConfig found (requires RGB8 + depth >= 16)");
    }
}
