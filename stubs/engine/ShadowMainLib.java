package engine;

import android.content.res.AssetManager;

import com.melrovan.android.MainLib;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the native game engine (libnative) behind MainLib, as a Robolectric shadow. Each
 * state_set_* stores its value for the matching getter; values only the engine makes are public
 * fields a run sets; every call the Java side sends is recorded in order with its arguments.
 */
@Implements(MainLib.class)
public class ShadowMainLib {

    /** Calls received, in order, such as "resize(1280, 720)". */
    public static final List<String> calls = Collections.synchronizedList(new ArrayList<>());

    // Made by the engine: a run sets these.
    public static int portraitMode;
    public static int authStateFileExists;
    public static int controlCoordsUpdated;
    public static int[] controlCoords = new int[16];
    public static String shareContent;
    public static int resetTriesCount;

    // Set by the Java side.
    public static int advertShow;
    public static int hideApp;
    public static int shareShow;
    public static int socialShow;
    public static int reviewShow;
    public static int authCodeRequested;
    public static int authCodePending;
    public static int advertLoaded;
    public static int rewardEarned;
    public static String authCode;
    public static String playerId;
    public static String playerName;

    /** Clears everything; a run calls it before it starts. */
    public static void reset() {
        calls.clear();
        portraitMode = authStateFileExists = controlCoordsUpdated = resetTriesCount = 0;
        controlCoords = new int[16];
        shareContent = null;
        advertShow = hideApp = shareShow = socialShow = reviewShow = 0;
        authCodeRequested = authCodePending = advertLoaded = rewardEarned = 0;
        authCode = playerId = playerName = null;
    }

    private static void record(String name, Object... args) {
        StringBuilder call = new StringBuilder(name).append('(');
        for (int i = 0; i < args.length; i++) {
            call.append(i == 0 ? "" : ", ").append(args[i]);
        }
        calls.add(call.append(')').toString());
    }

    /**
     * Empty, so Robolectric skips MainLib's own static initializer when it loads the class under
     * this shadow.
     */
    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected static void init(AssetManager assetManager, String localPath, String version, String locale) {
        record("init", localPath, version, locale);
    }

    @Implementation
    protected static void resize(int width, int height) {
        record("resize", width, height);
    }

    @Implementation
    protected static void scaleFactor(float scaleFactor) {
        record("scaleFactor", scaleFactor);
    }

    @Implementation
    protected static void step() {
        record("step");
    }

    @Implementation
    protected static void keyDown(int keyCode) {
        record("keyDown", keyCode);
    }

    @Implementation
    protected static void touchUp(int x, int y) {
        record("touchUp", x, y);
    }

    @Implementation
    protected static void touchDown(int x, int y) {
        record("touchDown", x, y);
    }

    @Implementation
    protected static void touchMove(int x, int y, float dx, float dy) {
        record("touchMove", x, y, dx, dy);
    }

    @Implementation
    protected static void jni_gamepad_left() {
        record("jni_gamepad_left");
    }

    @Implementation
    protected static void jni_gamepad_right() {
        record("jni_gamepad_right");
    }

    @Implementation
    protected static void jni_gamepad_centre() {
        record("jni_gamepad_centre");
    }

    @Implementation
    protected static void jni_gamepad_accel(int val) {
        record("jni_gamepad_accel", val);
    }

    @Implementation
    protected static void jni_gamepad_brake(int val) {
        record("jni_gamepad_brake", val);
    }

    @Implementation
    protected static void jni_gamepad_menu_navigation_up() {
        record("jni_gamepad_menu_navigation_up");
    }

    @Implementation
    protected static void jni_gamepad_menu_navigation_down() {
        record("jni_gamepad_menu_navigation_down");
    }

    @Implementation
    protected static void jni_gamepad_button_release() {
        record("jni_gamepad_button_release");
    }

    @Implementation
    protected static void jni_gamepad_analogue_stick_factor(float value) {
        record("jni_gamepad_analogue_stick_factor", value);
    }

    @Implementation
    protected static void jni_k_left(int val) {
        record("jni_k_left", val);
    }

    @Implementation
    protected static void jni_k_right(int val) {
        record("jni_k_right", val);
    }

    @Implementation
    protected static void jni_k_brake(int val) {
        record("jni_k_brake", val);
    }

    @Implementation
    protected static void jni_k_accel(int val) {
        record("jni_k_accel", val);
    }

    @Implementation
    protected static void pause() {
        record("pause");
    }

    @Implementation
    protected static void resume() {
        record("resume");
    }

    @Implementation
    protected static void state_load(String filePath, String cachePath) {
        record("state_load", filePath, cachePath);
    }

    @Implementation
    protected static int state_get_advert_show() {
        return advertShow;
    }

    @Implementation
    protected static void state_set_advert_show(int val) {
        record("state_set_advert_show", val);
        advertShow = val;
    }

    @Implementation
    protected static int state_get_hide_app() {
        return hideApp;
    }

    @Implementation
    protected static void state_set_hide_app(int val) {
        record("state_set_hide_app", val);
        hideApp = val;
    }

    @Implementation
    protected static int state_get_auth_state_file_exists() {
        return authStateFileExists;
    }

    @Implementation
    protected static void state_set_share_show(int val) {
        record("state_set_share_show", val);
        shareShow = val;
    }

    @Implementation
    protected static int state_get_share_show() {
        return shareShow;
    }

    @Implementation
    protected static void state_set_social_show(int val) {
        record("state_set_social_show", val);
        socialShow = val;
    }

    @Implementation
    protected static int state_get_social_show() {
        return socialShow;
    }

    @Implementation
    protected static int state_get_review_show() {
        return reviewShow;
    }

    @Implementation
    protected static void state_set_review_show(int val) {
        record("state_set_review_show", val);
        reviewShow = val;
    }

    @Implementation
    protected static void state_set_auth_code_requested(int val) {
        record("state_set_auth_code_requested", val);
        authCodeRequested = val;
    }

    @Implementation
    protected static int state_get_auth_code_requested() {
        return authCodeRequested;
    }

    @Implementation
    protected static void state_set_auth_code_pending(int val) {
        record("state_set_auth_code_pending", val);
        authCodePending = val;
    }

    @Implementation
    protected static int state_auth_get_auth_code_reset_tries_count() {
        return resetTriesCount;
    }

    @Implementation
    protected static void state_auth_set_auth_code_reset_tries_count(int val) {
        record("state_auth_set_auth_code_reset_tries_count", val);
        resetTriesCount = val;
    }

    @Implementation
    protected static void state_set_games_service_auth_name(String id, String name) {
        record("state_set_games_service_auth_name", id, name);
        playerId = id;
        playerName = name;
    }

    @Implementation
    protected static void state_set_games_service_auth_code(String code) {
        record("state_set_games_service_auth_code", code);
        authCode = code;
    }

    @Implementation
    protected static void state_set_advert_loaded(int val) {
        record("state_set_advert_loaded", val);
        advertLoaded = val;
    }

    @Implementation
    protected static int state_get_control_coords_have_updated() {
        return controlCoordsUpdated;
    }

    @Implementation
    protected static int[] state_get_control_coords() {
        return controlCoords;
    }

    @Implementation
    protected static int state_is_portrait_mode() {
        return portraitMode;
    }

    @Implementation
    protected static void state_set_reward_earned(int val) {
        record("state_set_reward_earned", val);
        rewardEarned = val;
    }

    @Implementation
    protected static String state_get_share_content() {
        return shareContent;
    }

    @Implementation
    protected static void share_load_applink(String uri) {
        record("share_load_applink", uri);
    }
}
