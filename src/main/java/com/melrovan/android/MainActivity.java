/*
 * Hosts a game whose logic lives in native code reached through MainLib's static methods. onCreate
 * loads the saved native state, builds a GL ES 3 surface with a renderer, picks the orientation
 * from that state, starts ad initialization and an automatic Play Games sign-in, and forwards any
 * app link. Key, joystick and touch events become MainLib calls, and touches are hit-tested
 * against four control rectangles that the native side supplies. Sign-in flags, a retry counter
 * and native flags decide when requestServerAuthCode asks for a server auth code. loadRewardedAd
 * refuses to start a second load while an ad is held or already loading.
 */
package com.melrovan.android;

import support.AuthHelper;

import support.LegacyEdgeHelper;

import loading.LoadTask;

import ui.EdgeToEdgeHelper;

import compat.CodeListener;

import compat.InsetsHelper;

import binder.CallbackHolder;

import signin.AuthRequest;

import checks.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.Window;

import app.bridge.AdLoadCallback;
import app.bridge.AdsInitTask;
import app.bridge.GameRenderer;
import app.bridge.GameSurfaceView;
import app.bridge.GlConfigChooser;
import app.bridge.PinchZoomListener;
import app.bridge.SignInCallback;
import bridge.TouchInfo;

import ads.m_2;
import ads.AdsSettings;
import ads.RewardedAd;
import ads.SchemaHolder;

import games.GamesClientFactory;
import games.PlayGamesInit;
import games.SignInClient;
import games.TaskFunction;

import java.util.concurrent.atomic.AtomicReference;

import tasks.AuthResult;
import tasks.ListenerWrapper;
import tasks.Task;
import tasks.TaskRunners;

import request.AdRequest;

import service.AdsService;

public class MainActivity extends Activity {

    private static final String TAG = "ContentValues";

    private static final String SDK_NOT_INITIALIZED =
            "PlayGamesSdk has not been initialized. Ensure that PlayGamesSdk.initialize() has been called.";

    public GameSurfaceView glView;

    public float lastTouchX; // Last recorded touch X position
    public float lastTouchY; // Last recorded touch Y position
    /**
     * Id of the pointer whose movement drives touchMove; -1 means no pointer is tracked.
     */
    public int activePointerId = -1;
    public ScaleGestureDetector scaleDetector; // The scale detector
    public float scale = 1.0f; // Pinch to zoom scaling factor
    public boolean signedIn;
    public boolean autoSignInInProgress;

    /**
     * Counts requestServerAuthCode attempts between resets; it goes back to 0 only when the native
     * side reports a nonzero reset count.
     */
    public int serverAuthCodeAttempts;

    public final int maxPointers = 10;

    /**
     * Integer division gives 10 / 3 = 3 slots, so at most three simultaneous pointers can hold
     * on-screen controls; a slot is free when its pointerId is -1.
     */
    public final TouchInfo []touchInfo = new TouchInfo[maxPointers / 3];

    /**
     * Four rectangles of four ints each, in the order left, right, brake, accel, each laid out as
     * minX, minY, maxX, maxY. Until the native side supplies values every entry is 0, and no touch
     * can satisfy both x > 0 and x < 0, so no control is hit.
     */
    public static int controlCoords[] = new int[16];

    public AuthHelper signInClient;
    public AuthHelper authHelper;
    public CallbackHolder callbackHolder;
    public AdRequest adRequest;
    public RewardedAd rewardedAd;
    public boolean adsInitialized = false;
    public boolean adLoadingInProgress = false;
    public int adFailureReloads = 0;
    public final int maxAdFailureReloads = 3;
    public String playerId;
    public String playerName;
    public K1.b reviewInfo;
    public A1.r_2 reviewManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // Marks every slot free (pointerId -1) with no control held, which onTouchEvent relies on
        // before the first touch arrives.
        for(int i = 0; i < touchInfo.length; i++) {
            TouchInfo ti = new TouchInfo();
            ti.pointerId = -1;
            ti.accel = 0;
            ti.brake = 0;
            ti.dLeft = 0;
            ti.dRight = 0;

            touchInfo[i] = ti;
        }

        (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? new EdgeToEdgeHelper(this) : new LegacyEdgeHelper(1, this)).apply();

        super.onCreate(savedInstanceState);
        // Must come before the sign-in block below, whose Preconditions checks read
        // PlayGamesInit.initState and whose clients are built from PlayGamesInit.instance.
        PlayGamesInit.initialize(this);

        AssetManager am = getAssets();
        Context ctx = getApplication();

        GameSurfaceView glv = new GameSurfaceView(ctx);
        // The field is static, so the most recently created activity replaces any earlier one
        // there.
        GameSurfaceView.activity = this;

        String filesDir = ctx.getFilesDir().toString();
        // Loads native state from the app's files and cache directories; it has to run before
        // state_is_portrait_mode and the other state reads below.
        MainLib.state_load(filesDir, ctx.getCacheDir().toString());

        // GLSurfaceView requires the config chooser and the context version to be set before
        // setRenderer; the surface is also asked to keep its EGL context across pauses.
        glv.setEGLConfigChooser(new GlConfigChooser(glv));
        glv.setEGLContextClientVersion(3);
        glv.setPreserveEGLContextOnPause(true);
        glv.setRenderer(new GameRenderer(am, filesDir));

        GameSurfaceView.orientation = MainLib.state_is_portrait_mode();
        // A native value of 1 selects portrait; any other value selects landscape.
        if (GameSurfaceView.orientation == 1) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        rewardedAd = null;
        // Because onCreate already runs on the UI thread, runOnUiThread runs this task at once. A
        // second AdsInitTask, with argument 1, runs on its own thread below.
        runOnUiThread(
                new AdsInitTask(this, 0)
        );

        glView = glv;
        setContentView(glv);

        Thread thread = new Thread(
                new AdsInitTask(this, 1)
        );
        thread.start();

        Window window = getWindow();

        // From API 30 the window is told not to fit the system windows through InsetsHelper. Older
        // versions instead OR the stable, hide-navigation and fullscreen layout flags into the
        // current ones.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            InsetsHelper.setDecorFitsSystemWindows(window, false);
        } else {
            View decorView = window.getDecorView();
            //noinspection deprecation
            decorView.setSystemUiVisibility(
                    decorView.getSystemUiVisibility()
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        // Pinch to zoom listener
        PinchZoomListener pinchZoomListener = new PinchZoomListener(this);
        scaleDetector = new ScaleGestureDetector(this, pinchZoomListener);

        // While autoSignInInProgress is true, requestServerAuthCode only records a request.
        // signInClient keeps the client as first and a TaskFunction as second, and
        // requestServerAuthCode reads both later.
        if (!signedIn) {
            Log.i(TAG, "auto sign-in in progress");
            autoSignInInProgress = true;
            Preconditions.checkInitialized(SDK_NOT_INITIALIZED, PlayGamesInit.initState);
            Preconditions.checkInitialized(SDK_NOT_INITIALIZED, PlayGamesInit.initState);
            AtomicReference<?> instance = PlayGamesInit.instance;
            SignInClient manager = GamesClientFactory.getClient(((PlayGamesInit) instance.get()).context);
            Preconditions.checkInitialized(SDK_NOT_INITIALIZED, PlayGamesInit.initState);
            SignInClient taskClient = GamesClientFactory.getClient(((PlayGamesInit) instance.get()).context);
            signInClient = new AuthHelper(
                manager,
                new TaskFunction(taskClient, 0),
                27
            );
            AuthResult authResult = manager.authResult.get();
            Task task = SignInClient.requestSignIn(manager.context, authResult);
            task.addListener(
                new SignInCallback(this, 3)
            );
            // Register the completion listener on the default executor
            SignInCallback completeListener = new SignInCallback(this, 4);
            // The completion listener is wrapped with the default executor and appended to
            // task.listeners directly. notifyListeners is called only after both listeners are
            // attached.
            task.listeners.add(
                new ListenerWrapper(TaskRunners.defaultExecutor, completeListener)
            );
            task.notifyListeners();
        }

        // A native result of 0 triggers a request. When the sign-in block above ran,
        // autoSignInInProgress is true, so this call only sets the native requested flag.
        if (0 == MainLib.state_get_auth_state_file_exists()) {
            requestServerAuthCode();
        }

        // Unlike onNewIntent, this forwards the link URI with no length check.
        if (getIntent() != null && getIntent().getData() != null) {
            Log.i("AppLink", "Uri : " + getIntent().getData().toString());
            Uri uri = getIntent().getData();
            MainLib.share_load_applink(uri.toString());
        }
    }



    /**
     * Whenever no code is requested right away, state_set_auth_code_requested(1) records the
     * request on the native side. A nonzero native reset count first clears both the local counter
     * and the native count. Six attempts are allowed between resets: the counter goes from 1 to 6,
     * and the seventh call sees 6 > 5 and returns.
     */
    public final void requestServerAuthCode() {

        if (autoSignInInProgress) {
            MainLib.state_set_auth_code_requested(1);
            return;
        }

        if (0 != MainLib.state_auth_get_auth_code_reset_tries_count()) {
            serverAuthCodeAttempts = 0;
            MainLib.state_auth_set_auth_code_reset_tries_count(0);
        }

        if (serverAuthCodeAttempts > 5) {
            Log.i(TAG, "max serverAuthCodeAttempts");
            return;
        }

        serverAuthCodeAttempts += 1;

        // Only the first attempt while signed out starts a sign-in task (TaskFunction with
        // argument 2) and marks the code requested. Later signed-out attempts reach the final
        // else, which only marks it.
        if (!signedIn && serverAuthCodeAttempts == 1) {
            Log.i(TAG, "getServerAuthCode(): not signed in, will try again");
            SignInClient manager = (SignInClient) signInClient.first;
            SignInClient.execute(new TaskFunction(manager, 2))
                    .addListener(new SignInCallback(this, 2));
            MainLib.state_set_auth_code_requested(1);
        } else if (signedIn && signInClient != null) {
            Task task =
                ((TaskFunction) signInClient.second).request(
                    new AuthRequest()
                );

            task.addListener(
                    new CodeListener(4)
            );
            // Register the completion listener on the default executor
            CodeListener completeListener = new CodeListener(5);
            task.listeners.add(
                    new ListenerWrapper(TaskRunners.defaultExecutor, completeListener)
            );
            task.notifyListeners();
        } else {
            MainLib.state_set_auth_code_requested(1);
        }
    }

    /**
     * Does nothing until adsInitialized is true, or while an ad is already held in rewardedAd. The
     * AdRequest is built once and reused. adLoadingInProgress is set before a load starts, so
     * while it stays true later calls only log.
     */
    public final void loadRewardedAd() {

        if (!adsInitialized) {
            Log.i(TAG, "loadRewardedAd: not initialized");
            return;
        }

        if (rewardedAd != null) {
            return;
        }

        if (adRequest == null) {
            adRequest = new AdRequest(new SchemaHolder(12));
        }

        if (rewardedAd == null && !adLoadingInProgress) {

            adLoadingInProgress = true;

            AdRequest request = adRequest;

            AdLoadCallback loadCallback= new AdLoadCallback(this);

            // Fails unless the request exists and the caller is on the main thread, so this method
            // must be called from the UI thread.
            Preconditions.checkNotNull(request, "AdRequest cannot be null.");
            Preconditions.checkMainThread("#008 Must be called on the main UI thread.");

            AdsSettings.initialize(this);

            // When both flags read true, a LoadTask receives the request and callback and the
            // method returns. Otherwise a new RewardedAd loads the request's payload right here on
            // the UI thread.
            if ((Boolean) m_2.a.d()
                    && (Boolean) AdsService.instance.config.get(AdsSettings.backgroundLoadingKey)) {
                C0.c_2.a.execute(
                    new LoadTask(
                        this,
                        request,
                        loadCallback,
                        2)
                );
                return;
            }

            C0.g_2.c("Loading on UI thread");
            new RewardedAd(this).load(request.payload, loadCallback);
        } else {
            Log.i(TAG, "Not loading ad mRewardedAd/isAdLoadingInProgress: " + rewardedAd + ", " + adLoadingInProgress);
        }
    }

    /**
     * Forwards a native key code without calling super, so Back does not run the default behaviour
     * and the native side decides what it does.
     */
    @Override
    public final void onBackPressed() {
        MainLib.keyDown(96);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Reapplied on every focus gain. The value replaces the current flags rather than being
        // OR-ed into them.
        if (hasFocus) {
            //noinspection deprecation
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The activity must call the GL surface view's onresume() on activity onresume().
        glView.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The activity must call the GL surface view's onpause() on activity onpause().
        glView.onPause();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        Log.i(TAG, "onNewIntent()");
        super.onNewIntent(intent);
        // Links of five characters or fewer are logged but not forwarded.
        if (null != intent && null != intent.getData()) {
            Uri uri = intent.getData();
            Log.i(TAG, "AppLink Uri : " + uri.toString());
            if (uri.toString().length() > 5) {
                MainLib.share_load_applink(uri.toString());
            }
        }
    }

    /**
     * Handles an event only when its source contains every bit of the gamepad or D-pad source
     * class. D-pad left and right are consumed with no action, A and B send 1 to accel and brake,
     * and the shoulder, start and select buttons send native key codes. Anything else goes to
     * super.
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        int source = event.getSource();

        if (((source & InputDevice.SOURCE_GAMEPAD) == InputDevice.SOURCE_GAMEPAD) ||
                ((source & InputDevice.SOURCE_DPAD) == InputDevice.SOURCE_DPAD)) {
            if ((KeyEvent.KEYCODE_DPAD_LEFT == keyCode) ||
                    (KeyEvent.KEYCODE_DPAD_RIGHT == keyCode)) {

                return true;
            } else if (KeyEvent.KEYCODE_BUTTON_A == keyCode) {
                MainLib.jni_gamepad_accel(1);
                return true;
            } else if (KeyEvent.KEYCODE_BUTTON_B == keyCode) {
                MainLib.jni_gamepad_brake(1);
                return true;
            } else if (KeyEvent.KEYCODE_BUTTON_R1 == keyCode) {
                MainLib.keyDown(262);
                return true;
            } else if (KeyEvent.KEYCODE_BUTTON_L1 == keyCode) {
                MainLib.keyDown(263);
                return true;
            } else if (KeyEvent.KEYCODE_BUTTON_START == keyCode) {
                MainLib.keyDown(112);
                return true;
            } else if (KeyEvent.KEYCODE_BUTTON_SELECT == keyCode) {
                MainLib.keyDown(113);
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Mirrors onKeyDown. A and B send 0 and then a button release, while start and select send
     * only the release. Shoulder buttons have no key-up mapping, so they fall through to super
     * with the unmatched keys.
     */
    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        int source = event.getSource();

        if (((source & InputDevice.SOURCE_GAMEPAD) == InputDevice.SOURCE_GAMEPAD) ||
                ((source & InputDevice.SOURCE_DPAD) == InputDevice.SOURCE_DPAD)) {
            if (KeyEvent.KEYCODE_DPAD_LEFT == keyCode ||
                    KeyEvent.KEYCODE_DPAD_RIGHT == keyCode) {

                return true;
            } else if (KeyEvent.KEYCODE_BUTTON_A == keyCode) {
                MainLib.jni_gamepad_accel(0);
                MainLib.jni_gamepad_button_release();
                return true;
            } else if (KeyEvent.KEYCODE_BUTTON_B == keyCode) {
                MainLib.jni_gamepad_brake(0);
                MainLib.jni_gamepad_button_release();
                return true;
            } else if ((KeyEvent.KEYCODE_BUTTON_START == keyCode) || (KeyEvent.KEYCODE_BUTTON_SELECT == keyCode)) {
                MainLib.jni_gamepad_button_release();
                return true;
            }
        }

        return super.onKeyUp(keyCode, event);
    }

    /**
     * Handles only ACTION_MOVE events that come from a joystick or gamepad with a known device;
     * anything else goes to super.
     */
    @Override
    public final boolean onGenericMotionEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_MOVE) {
            return super.onGenericMotionEvent(event);
        }

        if (((event.getSource() & InputDevice.SOURCE_JOYSTICK) == 0) &&
                ((event.getSource() & InputDevice.SOURCE_GAMEPAD) == 0)) {
            return super.onGenericMotionEvent(event);
        }

        InputDevice d = event.getDevice();
        if (d == null) {
            return super.onGenericMotionEvent(event);
        }

        // An AXIS_X reading within the device's flat range becomes 0; with flat 0.15, a reading of
        // 0.1 is zeroed. If the device reports no range for AXIS_X, the stick is ignored. A zero X
        // then falls back to the hat, so a hat reading of -1 steers left.
        InputDevice.MotionRange mr = d.getMotionRange(MotionEvent.AXIS_X, event.getSource());
        float axisX = 0.0f;
        if (mr != null) {
            float flat = mr.getFlat();
            axisX = event.getAxisValue(MotionEvent.AXIS_X);
            if (!(Math.abs(axisX) > flat)) {
                axisX = 0.0f;
            }
        }

        if (axisX == 0.0f) {
            axisX = event.getAxisValue(MotionEvent.AXIS_HAT_X);
        }

        // Vertical input comes only from the hat, and each move event with a nonzero hat Y sends
        // one navigation step.
        float axisY = event.getAxisValue(MotionEvent.AXIS_HAT_Y);

        if (axisY < 0.0f) {
            MainLib.jni_gamepad_menu_navigation_up();
        } else if (axisY > 0.0f) {
            MainLib.jni_gamepad_menu_navigation_down();
        }

        // Readings beyond ±0.1 steer and anything between centres. The factor is the magnitude, so
        // -0.6 steers left with a factor of 0.6.
        if (axisX > 0.1f) {
            MainLib.jni_gamepad_right();
        } else if (axisX < -0.1f) {
            MainLib.jni_gamepad_left();
        } else {
            MainLib.jni_gamepad_centre();
        }

        MainLib.jni_gamepad_analogue_stick_factor(Math.abs(axisX));

        return true;
    }

    /**
     * Refreshes the control rectangles when the native side flags an update, feeds every event to
     * the pinch detector, and returns true for every event.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {

        if (1 == MainLib.state_get_control_coords_have_updated()) {
            controlCoords = MainLib.state_get_control_coords();
        }

        int action = event.getActionMasked();
        int index = event.getActionIndex();
        // getActionIndex picks the pointer that went down or up. For ACTION_MOVE it is 0, which is
        // why the move branch looks up the tracked pointer instead.
        int touchPointerId = event.getPointerId(index);
        int touchX = (int)event.getX(index);
        int touchY = (int)event.getY(index);

        scaleDetector.onTouchEvent(event);

        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN: {
                // Each new pointer becomes the tracked one, and its position becomes the origin
                // for the next move delta.
                activePointerId = touchPointerId;

                // Save the location of touch
                lastTouchX = touchX;
                lastTouchY = touchY;

                MainLib.touchDown(touchX, touchY);

                // The first free slot takes the pointer, and it holds the first rectangle that
                // matches in the order left, right, brake, accel. Edges don't count, because every
                // comparison is strict. With left at 0,500,200,700, a touch at (100,600) holds
                // left. When all three slots are taken, a fourth pointer holds nothing, though
                // touchDown has already been sent.
                for (TouchInfo t : touchInfo) {

                    if ( -1 == t.pointerId) {
                        t.pointerId = touchPointerId;

                        if (touchX > controlCoords[0] &&
                                touchY > controlCoords[1] &&
                                touchX < controlCoords[2] &&
                                touchY < controlCoords[3]) {

                            t.dLeft = 1;
                            MainLib.jni_k_left(1);
                        } else if (touchX > controlCoords[4] &&
                                touchY > controlCoords[5] &&
                                touchX < controlCoords[6] &&
                                touchY < controlCoords[7]) {

                            t.dRight = 1;
                            MainLib.jni_k_right(1);
                        } else if (touchX > controlCoords[8] &&
                                touchY > controlCoords[9] &&
                                touchX < controlCoords[10] &&
                                touchY < controlCoords[11]) {

                            t.brake = 1;
                            MainLib.jni_k_brake(1);
                        } else if (touchX > controlCoords[12] &&
                                touchY > controlCoords[13] &&
                                touchX < controlCoords[14] &&
                                touchY < controlCoords[15]) {

                            t.accel = 1;
                            MainLib.jni_k_accel(1);
                        }

                        break;
                    }
                }

                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_CANCEL: {

                // Each control this pointer held is released with -1, then the slot is freed. A
                // cancel ends the whole gesture, so it frees every pointer's slot.
                for (TouchInfo t : touchInfo) {

                    if (t.pointerId == touchPointerId || action == MotionEvent.ACTION_CANCEL) {

                        if (t.dLeft == 1) {
                            MainLib.jni_k_left(-1);
                        }

                        if (t.dRight == 1) {
                            MainLib.jni_k_right(-1);
                        }

                        if (t.brake == 1) {
                            MainLib.jni_k_brake(-1);
                        }

                        if (t.accel == 1) {
                            MainLib.jni_k_accel(-1);
                        }

                        t.pointerId = -1;
                        t.dLeft = 0;
                        t.dRight = 0;
                        t.brake = 0;
                        t.accel = 0;
                        // An up event stops at its pointer's slot; only a cancel goes on through
                        // every slot.
                        if (action != MotionEvent.ACTION_CANCEL) {
                            break;
                        }
                    }
                }

                MainLib.touchUp(touchX, touchY);

                // When the tracked pointer lifts, tracking moves to any pointer that still holds a
                // slot, starting from that pointer's position; with none, activePointerId stays -1.
                if (touchPointerId == activePointerId) {

                    activePointerId = -1;

                    for (TouchInfo t : touchInfo) {

                        if (-1 != t.pointerId) {
                            activePointerId = t.pointerId;
                            index = event.findPointerIndex(activePointerId);
                            lastTouchX = event.getX(index);
                            lastTouchY = event.getY(index);
                            break;
                        }
                    }
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // Find the index of the active pointer and fetch its position
                index = event.findPointerIndex(activePointerId);
                if (index >= 0) {
                    final float x = event.getX(index);
                    final float y = event.getY(index);

                    // Calculate the distance moved
                    final float dx = x - lastTouchX;
                    final float dy = y - lastTouchY;

                    // Don't report the move while a pinch gesture is in progress
                    if (!scaleDetector.isInProgress()) {
                        MainLib.touchMove(
                                (int)x,
                                (int)y,
                                dx,
                                dy
                        );
                    }

                    // Finally update the lastTouchX and lastTouchY
                    lastTouchX = x;
                    // The last position is updated even during a pinch, so the first move after
                    // the pinch doesn't report the pinch's whole travel as one delta.
                    lastTouchY = y;
                }
                break;
            }
        }

        return true;
    }
}
