/*
 * Sends touch, key and joystick events to MainActivity and checks the engine calls recorded by
 * ShadowMainLib, whose prefixes are stripped in the checks. On-screen controls are four 100 px
 * rectangles. Touches send raw touchDown and touchUp and press a control while held. A two-finger
 * pinch sends scale factors, and gamepad keys and axes map to driving and menu calls.
 */
package com.melrovan.android;

import static android.view.InputDevice.*;
import static android.view.MotionEvent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.*;
import engine.ShadowMainLib;
import java.util.Arrays;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.InputDeviceBuilder;

/** Issue 3: input. */
@RunWith(RobolectricTestRunner.class)
public class InputTest {
    /**
     * Shifting a pointer index by this much places it in the action value for pointer down and up.
     */
    private static final int SHIFT = ACTION_POINTER_INDEX_SHIFT;
    private MainActivity activity;
    private long time;

    @Before
    public void setUp() {
        ShadowMainLib.reset();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Left, right, brake, accel: x 0-100, 100-200, 200-300, 300-400; y 0-100.
        ShadowMainLib.controlCoords = new int[] {0, 0, 100, 100, 100, 0, 200, 100, 200, 0, 300, 100, 300, 0, 400, 100};
        // Marks the control rectangles as updated; the calls from launch are discarded.
        ShadowMainLib.controlCoordsUpdated = 1;
        sent();
    }

    /** Engine calls since last asked. */
    private static String sent() {
        String calls = String.join("; ", ShadowMainLib.calls);
        ShadowMainLib.calls.clear();
        return calls;
    }

    /** Sends a touch; xy: x, y of pointers 0, 1, ... */
    private void touch(int action, float... xy) {
        // Builds n pointers with ids 0 to n-1. Each event is 10 ms later than the last, so events
        // keep their order.
        int n = xy.length / 2;
        PointerProperties[] props = new PointerProperties[n];
        PointerCoords[] coords = new PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new PointerProperties();
            props[i].id = i;
            coords[i] = new PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        activity.dispatchTouchEvent(MotionEvent.obtain(0, time += 10, action, n, props, coords, 0, 0, 1, 1, 0, 0,
                SOURCE_TOUCHSCREEN, 0));
    }

    @Test
    public void touchControlsHeldUntilReleaseThreeAtOnce() {
        touch(ACTION_DOWN, 100, 50); // on an edge: outside every rectangle
        touch(ACTION_UP, 100, 50);
        // A touch on an edge presses no control and sends only the raw touch calls.
        assertEquals("touchDown(100, 50); touchUp(100, 50)", sent());
        float[] xy = {50, 50, 150, 50, 250, 50, 350, 50};
        for (int i = 0; i < 4; i++) {
            // Pointers go down one at a time on left, right, brake and accel, and each event lists
            // every pointer down so far.
            touch(i == 0 ? ACTION_DOWN : ACTION_POINTER_DOWN | i << SHIFT, Arrays.copyOf(xy, 2 * i + 2));
        }
        for (int i = 3; i >= 0; i--) {
            // Released in reverse order. The fourth pointer, on accel, pressed nothing, because
            // only three controls are held at once.
            touch(i == 0 ? ACTION_UP : ACTION_POINTER_UP | i << SHIFT, Arrays.copyOf(xy, 2 * i + 2));
        }
        // A lone touch on accel does press it.
        touch(ACTION_DOWN, 350, 50);
        touch(ACTION_UP, 350, 50);
        assertEquals("touchDown(50, 50); left(1); touchDown(150, 50); right(1); touchDown(250, 50); brake(1); "
                + "touchDown(350, 50); touchUp(350, 50); brake(-1); touchUp(250, 50); right(-1); touchUp(150, 50); "
                + "left(-1); touchUp(50, 50); touchDown(350, 50); accel(1); accel(-1); touchUp(350, 50)",
                sent().replace("jni_k_", ""));
    }

    @Test
    public void cancelReleasesEveryHeldControl() {
        touch(ACTION_DOWN, 50, 50);
        touch(ACTION_POINTER_DOWN | 1 << SHIFT, 50, 50, 150, 50);
        // Cancel releases held controls in press order, then sends one touchUp at the first
        // pointer.
        touch(ACTION_CANCEL, 50, 50, 150, 50);
        assertEquals("touchDown(50, 50); left(1); touchDown(150, 50); right(1); left(-1); right(-1); touchUp(50, 50)",
                sent().replace("jni_k_", ""));
    }

    @Test
    public void pinchZoomsInsteadOfMoving() {
        touch(ACTION_DOWN, 0, 300);
        // Two pointers 4000 px apart; each move brings them 400 px closer.
        touch(ACTION_POINTER_DOWN | 1 << SHIFT, 0, 300, 4000, 300);
        sent();
        for (int x = 200; x <= 1800; x += 200) {
            touch(ACTION_MOVE, x, 300, 4000 - x, 300);
        }
        // 9 zooms, no moves; scale clamped at 0.2
        assertTrue(sent().matches(
                "scaleFactor\\(0\\.0\\)(; scaleFactor\\(0\\.[0-7]\\d*\\)){7}; scaleFactor\\(0\\.8\\)"));
    }

    /** Presses and releases a key: true if both consumed. */
    private boolean key(int code, int source) {
        KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, code);
        down.setSource(source);
        // Non-short-circuit & makes onKeyUp run even when onKeyDown returns false.
        return activity.onKeyDown(code, down) & activity.onKeyUp(code, KeyEvent.changeAction(down, 1));
    }

    @Test
    public void gamepadButtons() {
        for (int code : new int[] {96, 97, 103, 102, 108, 109}) { // A, B, R1, L1, Start, Select
            key(code, SOURCE_GAMEPAD);
        }
        // A and B press and release accel and brake. R1 and L1 send only a key down, while Start
        // and Select add a release.
        assertEquals("accel(1); accel(0); button_release(); brake(1); brake(0); button_release(); keyDown(262); "
                + "keyDown(263); keyDown(112); button_release(); keyDown(113); button_release()",
                sent().replace("jni_gamepad_", ""));
        // D-pad keys are consumed yet send nothing, as the empty result below shows.
        assertTrue(key(21, SOURCE_DPAD) & key(22, SOURCE_DPAD)); // d-pad left, right
        key(96, SOURCE_KEYBOARD); // not a pad: default handling
        assertEquals("", sent());
    }

    private void stick(float x, float hatX, float hatY) {
        PointerCoords c = new PointerCoords();
        c.setAxisValue(AXIS_X, x);
        c.setAxisValue(AXIS_HAT_X, hatX);
        c.setAxisValue(AXIS_HAT_Y, hatY);
        MotionEvent event = MotionEvent.obtain(0, 0, ACTION_MOVE, 1, new PointerProperties[] {new PointerProperties()},
                new PointerCoords[] {c}, 0, 0, 1, 1, 0, 0, SOURCE_JOYSTICK, 0);
        // The X axis range has flat 0.05, which decides when the hat steers instead of the stick.
        shadowOf(event).setDevice(InputDeviceBuilder.newBuilder()
                .addMotionRange(AXIS_X, SOURCE_JOYSTICK, -1, 1, 0.05f, 0, 0).build());
        assertTrue(activity.onGenericMotionEvent(event));
    }

    @Test
    public void stickAndHatSteerAndNavigate() {
        stick(0.5f, 0, -1);
        stick(0.08f, 0, 1); // past flat 0.05, inside dead zone
        stick(0.03f, -1, 0); // within flat: hat steers
        // Each stick event sends a menu step from the hat's Y and a steer from X, then a factor.
        // 0.5 steers right, 0.08 centres but still reports 0.08, and a hat steering left reports
        // 1.0.
        assertEquals("menu_navigation_up(); right(); analogue_stick_factor(0.5); menu_navigation_down(); centre(); "
                + "analogue_stick_factor(0.08); left(); analogue_stick_factor(1.0)",
                sent().replace("jni_gamepad_", ""));
    }

    @Test
    public void backLifecycleFocusAndAppLinks() {
        var controller = Robolectric.buildActivity(MainActivity.class).setup();
        sent();
        // Back is sent as key 96.
        controller.get().onBackPressed();
        controller.pause().resume().windowFocusChanged(true);
        // Of the two links, only a:bc/d is passed to the engine.
        controller.newIntent(new Intent(null, Uri.parse("a:bc/d")));
        controller.newIntent(new Intent(null, Uri.parse("a:b/c")));
        assertEquals("keyDown(96); pause(); resume(); share_load_applink(a:bc/d)", sent());
        // Immersive sticky, hide navigation, layout hide navigation.
        assertEquals(0x1202, controller.get().getWindow().getDecorView().getSystemUiVisibility());
    }
}
