/*
 * Runs MainThreadTask mode 2, the review step, against a real MainActivity. Without the Play Store
 * the review request fails and review_show is cleared. With it, the first post only fetches review
 * info and the next starts the dialog. A manager with no info waits, and info with no intent
 * finishes without a dialog.
 */
package app.bridge;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.ResultReceiver;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.melrovan.android.MainActivity;

import engine.ShadowMainLib;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class InAppReviewTest {
    private MainActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The activity field is static, so posted tasks target this activity.
        GameSurfaceView.activity = activity;
        ShadowMainLib.reviewShow = 1;
        ShadowMainLib.calls.clear();
    }

    /** What the renderer posts while review_show is 1. */
    private void post() {
        // Running mode 2 and then idling delivers the task callbacks on the main looper.
        new MainThreadTask(2).run();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean logged(String prefix) {
        return ShadowLog.getLogsForTag("ContentValues").stream().anyMatch(l -> l.msg.startsWith(prefix));
    }

    @Test
    public void withoutPlayStoreRequestFailsAndClearsReviewShow() {
        post();
        assertNotNull(activity.reviewManager);
        assertNull(activity.reviewInfo);
        // The logged error carries code -1 and the text M1.a_2.a holds for it.
        assertTrue(logged("review load error: K1.a_2: Review Error(-1): " + M1.a_2.a.get(-1)));
        assertEquals(0, ShadowMainLib.reviewShow);
        assertTrue(ShadowMainLib.calls.contains("state_set_review_show(0)"));
    }

    @Test
    public void playStoreAnswersThenDialogFinishesFlow() {
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        shadowOf(activity.getPackageManager()).installPackage(store);
        new MainThreadTask(2).run();
        // The request is answered on the manager's own looper, which is idled before the main one
        // so its result reaches the activity.
        shadowOf(activity.reviewManager.i.a.a().getLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
        K1.c_2 info = (K1.c_2) activity.reviewInfo;
        assertNotNull(info.h);
        // Fetching info leaves the flag at 1; the next post uses it.
        assertEquals(1, ShadowMainLib.reviewShow);

        post();
        Intent dialog = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayCoreDialogWrapperActivity.class.getName(), dialog.getComponent().getClassName());
        // The dialog carries info.h as its confirmation intent, plus window flags and a result
        // receiver.
        assertSame(info.h, dialog.getParcelableExtra("confirmation_intent", PendingIntent.class));
        assertTrue(dialog.hasExtra("window_flags"));
        assertNotNull(dialog.getParcelableExtra("result_receiver", ResultReceiver.class));
        assertNull(activity.reviewInfo);
        assertEquals(0, ShadowMainLib.reviewShow);
        // The flow is not logged as finished until the dialog activity runs and reports back.
        assertFalse(logged("review flow finished"));

        Robolectric.buildActivity(PlayCoreDialogWrapperActivity.class, dialog).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(logged("review flow finished"));
    }

    @Test
    public void managerWithoutInfoWaitsAndNoOpInfoStartsNoDialog() {
        activity.reviewManager = new A1.r_2(new K1.g_2(activity));
        post();
        // With a manager but no info, a post neither fails nor clears the flag.
        assertEquals(1, ShadowMainLib.reviewShow);
        assertFalse(ShadowMainLib.calls.contains("state_set_review_show(0)"));

        activity.reviewInfo = new K1.c_2(null, true);
        post();
        // Info holding no intent is used up and clears the flag, and the finish is logged without
        // any dialog being started.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(activity.reviewInfo);
        assertEquals(0, ShadowMainLib.reviewShow);
        assertTrue(logged("review flow finished"));
    }
}
