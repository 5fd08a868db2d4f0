/*
 * Declares the static JNI entry points into the library named "native", covering lifecycle, input,
 * saved state and app-link sharing. The static initializer loads the library when the class is
 * first initialized, and no method here can run unless that load succeeds. MainActivity calls them
 * directly: state_load first, then the state queries, and the input methods from its event
 * handlers.
 */
package com.melrovan.android;

import android.content.res.AssetManager;

public abstract class MainLib {

    /** Setup requires android.content.res.AssetManager */
    public static native void        init(AssetManager assetManager, String localPath, String version, String locale);

    public static native void        resize(int width, int height);

    public static native void        scaleFactor(float scaleFactor);

    public static native void        step();

    public static native void        keyDown(int keyCode);

    public static native void        touchUp(int x, int y);

    public static native void        touchDown(int x, int y);

    /**
     * x and y are truncated pixel positions; dx and dy are the float distances from the previous
     * tracked position.
     */
    public static native void        touchMove(int x, int y, float dx, float dy);

    public static native void        jni_gamepad_left();
    public static native void        jni_gamepad_right();
    public static native void        jni_gamepad_centre();
    public static native void        jni_gamepad_accel(int val);
    public static native void        jni_gamepad_brake(int val);
    public static native void        jni_gamepad_menu_navigation_up();
    public static native void        jni_gamepad_menu_navigation_down();
    public static native void        jni_gamepad_button_release();
    public static native void        jni_gamepad_analogue_stick_factor(float value);
    /**
     * MainActivity passes 1 when a touch goes down inside the control's rectangle, and -1 when the
     * pointer holding it lifts or the gesture is cancelled. jni_gamepad_accel and
     * jni_gamepad_brake take 1 and 0 instead.
     */
    public static native void        jni_k_left(int val);
    public static native void        jni_k_right(int val);
    public static native void        jni_k_brake(int val);
    public static native void        jni_k_accel(int val);

    public static native void        pause();

    public static native void        resume();

    public static native void        state_load(String filePath, String cachePath);
    public static native int         state_get_advert_show();
    public static native void        state_set_advert_show(int val);
    public static native int         state_get_hide_app();
    public static native void        state_set_hide_app(int val);
    /**
     * MainActivity asks for a server auth code when this returns 0.
     */
    public static native int         state_get_auth_state_file_exists();
    public static native void        state_set_share_show(int val);
    public static native int         state_get_share_show();
    public static native void        state_set_social_show(int val);
    public static native int         state_get_social_show();
    public static native int         state_get_review_show();
    public static native void        state_set_review_show(int val);

    public static native void        state_set_auth_code_requested(int val);

    public static native int         state_get_auth_code_requested();

    public static native void        state_set_auth_code_pending(int val);

    /**
     * A nonzero result makes MainActivity reset its attempt counter and then set this count back
     * to 0.
     */
    public static native int         state_auth_get_auth_code_reset_tries_count();
    public static native void        state_auth_set_auth_code_reset_tries_count(int val);

    public static native void        state_set_games_service_auth_name(String playerId, String playerName);

    public static native void        state_set_games_service_auth_code(String authCode);

    public static native void        state_set_advert_loaded(int val);

    /**
     * Returns 1 when state_get_control_coords should be read again.
     */
    public static native int         state_get_control_coords_have_updated();

    /**
     * Needs at least 16 ints, four rectangles of minX, minY, maxX, maxY, because onTouchEvent
     * reads indexes 0 through 15.
     */
    public static native int[]       state_get_control_coords();

    /**
     * 1 selects portrait; any other value selects landscape.
     */
    public static native int         state_is_portrait_mode();

    public static native void        state_set_reward_earned(int val);

    public static native String      state_get_share_content();

    public static native void        share_load_applink(String uri);

    static {
        // If the library can't be found or loaded, this throws UnsatisfiedLinkError and class
        // initialization fails.
        System.loadLibrary("native");
    }
}
