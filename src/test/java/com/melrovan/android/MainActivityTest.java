/*
 * Launching MainActivity loads state from the files and cache directories before any other engine
 * call. It passes a VIEW intent's link on, and sets landscape unless portraitMode is 1 at launch.
 */
package com.melrovan.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;

import engine.ShadowMainLib;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void resetEngine() {
        // ShadowMainLib's calls and flags are static, so each test starts from a reset.
        ShadowMainLib.reset();
    }

    @Test
    public void launchLoadsStatePassesAppLinkAndFollowsPortraitValue() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://melrovan.example/race/42"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();

        assertEquals("com.melrovan.android", activity.getPackageName());
        assertEquals("state_load(" + activity.getFilesDir() + ", " + activity.getCacheDir() + ")",
                ShadowMainLib.calls.get(0));
        assertTrue(ShadowMainLib.calls.contains("share_load_applink(https://melrovan.example/race/42)"));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());

        // portraitMode is read at launch, so a new activity is built after setting it.
        ShadowMainLib.portraitMode = 1;
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT,
                Robolectric.buildActivity(MainActivity.class).setup().get().getRequestedOrientation());
    }
}
