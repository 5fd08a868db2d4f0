/*
 * Drives GameRenderer.onDrawFrame on its own thread against a GL proxy whose calls all return
 * null. ShadowMainLib records engine calls and holds the flags that frames poll. UI work posted by
 * a frame stays queued until idle() runs the main looper, so tests check state both before and
 * after it. setUp resets the static GameSurfaceView fields and clears recorded calls so each test
 * sees only its own.
 */
package app.bridge;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.content.*;
import android.opengl.GLDebugHelper;
import android.os.Looper;
import com.melrovan.android.MainActivity;
import engine.ShadowMainLib;
import java.io.StringWriter;
import java.lang.reflect.Proxy;
import java.util.*;
import java.util.stream.IntStream;
import javax.microedition.khronos.egl.*;
import javax.microedition.khronos.opengles.GL10;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;

/** Issue 4: the render loop, driven from a stand-in GL thread. */
@RunWith(RobolectricTestRunner.class)
public class GameRendererTest {
    /**
     * Every GL10 method returns null, so rendering calls have no effect.
     */
    private static final GL10 GL = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
            new Class<?>[]{GL10.class}, (p, m, a) -> null);
    private MainActivity activity;
    private GameRenderer renderer;
    private final List<String> calls = ShadowMainLib.calls;

    @Before
    public void setUp() throws Exception {
        ShadowMainLib.reset();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits up to 400 × 5 ms for the ad loaded at launch, so that load cannot finish in the
        // middle of a test.
        for (int i = 0; i < 400 && activity.rewardedAd == null; i++) { // launch's ad first
            Thread.sleep(5);
            idle();
        }
        GameSurfaceView.frameCount = GameSurfaceView.orientation = 0;
        GameSurfaceView.adShowing = false;
        renderer = new GameRenderer(null, "files");
        renderer.onSurfaceCreated(GL, null);
        // Drops the calls made by launch and surface creation.
        calls.clear();
    }

    private void frames(int n) throws Exception {
        // Joining the thread keeps frames synchronous while UI-thread posts wait for idle().
        Thread gl = new Thread(() -> IntStream.range(0, n).forEach(i -> renderer.onDrawFrame(GL)));
        gl.start();
        gl.join();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent poll() throws Exception {
        // With frameCount reset to 0, the single frame is a polling frame.
        GameSurfaceView.frameCount = 0;
        frames(1);
        idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void stepsOnlyAfterInit() throws Exception {
        renderer = new GameRenderer(null, "files");
        frames(1);
        renderer.onSurfaceCreated(GL, null);
        renderer.onSurfaceChanged(GL, 1280, 720);
        frames(1);
        calls.removeIf(c -> !c.matches("(init|resize|step)\\(.*"));
        // The frame before onSurfaceCreated steps nothing. After init and resize, one frame gives
        // exactly one step.
        assertEquals(Arrays.asList("init(files, 1.161, en_US)", "resize(1280, 720)", "step()"), calls);
    }

    @Test
    public void every30thFramePollsPortraitAndHide() throws Exception {
        ShadowMainLib.portraitMode = ShadowMainLib.hideApp = 1;
        GameSurfaceView.frameCount = 1;
        frames(29);
        // Starting at 1, the first 29 frames leave orientation 0, and the 30th applies portrait
        // (1).
        assertEquals(0, activity.getRequestedOrientation());
        frames(1);
        assertEquals(1, activity.getRequestedOrientation());
        // Hiding pauses the engine, clears hideApp to 0, moves the task back and drops the ad;
        // idling then loads a new one.
        assertNull(activity.rewardedAd);
        assertTrue(calls.contains("pause()"));
        assertEquals(0, ShadowMainLib.hideApp);
        assertTrue(shadowOf(activity).isTaskMovedToBack());
        idle();
        assertNotNull(activity.rewardedAd);
    }

    @Test
    public void shareOpensChooserForContent() throws Exception {
        ShadowMainLib.shareShow = 1;
        // With no content, nothing opens, but the flag is still cleared.
        assertNull(poll());
        assertEquals(0, ShadowMainLib.shareShow);
        ShadowMainLib.shareContent = "Beat my lap";
        ShadowMainLib.shareShow = 1;
        // The chooser carries the send intent in EXTRA_INTENT.
        Intent send = poll().getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals("android.intent.action.SEND text/plain Beat my lap",
                send.getAction() + " " + send.getType() + " " + send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void socialOpensNamedAppElseAnyViewer() throws Exception {
        // checkActivities makes startActivity throw when nothing matches, which sends
        // SocialLinkTask into its retry without a package.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        for (String app : new String[] {"org.browser", "com.x.twitter"}) {
            ComponentName viewer = new ComponentName(app, "View");
            shadowOf(activity.getPackageManager()).addActivityIfNotPresent(viewer);
            shadowOf(activity.getPackageManager()).addIntentFilterForActivity(viewer, filter);
        }
        ShadowMainLib.socialShow = 1;
        // Value 1 resolves to its installed app's package. Value 2's app has no viewer here, so
        // its link goes out with no package.
        assertEquals("com.x.twitter", poll().getPackage());
        ShadowMainLib.socialShow = 2;
        Intent view = poll();
        assertEquals("https://www.tiktok.com/@examplestudio null", view.getData() + " " + view.getPackage());
        ShadowMainLib.socialShow = 5;
        // Value 5 starts nothing, and the flag is still cleared to 0.
        assertNull(poll());
        assertEquals(0, ShadowMainLib.socialShow);
    }

    @Test
    public void advertAndAuthPostOnceReviewEachPoll() throws Exception {
        activity.rewardedAd = null;
        activity.adLoadingInProgress = true;
        ShadowMainLib.advertShow = ShadowMainLib.authCodeRequested = ShadowMainLib.reviewShow = 1;
        // Starting at frameCount 0, frames 1 and 31 both poll. Auth and advert still post once,
        // and with no ad loaded and a load in progress the advert flag becomes -1.
        frames(31); // 2 polls, then the UI thread
        idle();
        assertEquals(1, Collections.frequency(calls, "state_set_auth_code_pending(1)"));
        assertEquals(1, Collections.frequency(calls, "state_set_advert_show(-1)"));
        assertNotNull(activity.reviewManager);
    }

    /** Fakes EGL: a Proxy of EGL10 would load native EGL. */
    @Implements(className = "android.opengl.EGLLogWrapper")
    public static class FakeEgl {
        static EGLConfig[] depth24, depth16;

        @Implementation
        protected boolean eglChooseConfig(EGLDisplay d, int[] spec, EGLConfig[] out, int size, int[] n) {
            // Copies size configs into out when given; with out null the call only reports the
            // count in n[0].
            EGLConfig[] found = spec[9] == 24 ? depth24 : depth16; // spec[9]: depth
            n[0] = found.length;
            if (out != null) {
                System.arraycopy(found, 0, out, 0, size);
            }
            return true;
        }
    }

    @Test
    @Config(shadows = FakeEgl.class)
    public void configChooserPrefersDepth24Then16() {
        // GLDebugHelper.wrap returns an EGLLogWrapper, whose eglChooseConfig the shadow replaces.
        EGL10 egl = (EGL10) GLDebugHelper.wrap((EGL) null, 0, new StringWriter());
        EGLConfig a = new EGLConfig() { }, b = new EGLConfig() { };
        GlConfigChooser chooser = new GlConfigChooser(null);
        FakeEgl.depth24 = new EGLConfig[] {a, b};
        FakeEgl.depth16 = new EGLConfig[] {b, a};
        // Takes the first depth-24 config, falls back to the first depth-16 one, and throws once
        // both lists are empty.
        assertSame(a, chooser.chooseConfig(egl, null));
        FakeEgl.depth24 = new EGLConfig[0];
        assertSame(b, chooser.chooseConfig(egl, null));
        FakeEgl.depth16 = FakeEgl.depth24;
        assertThrows(RuntimeException.class, () -> chooser.chooseConfig(egl, null));
    }
}
