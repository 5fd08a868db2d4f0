/*
 * Follows MainActivity's rewarded ads: the load after ads init, showing through MainThreadTask
 * mode 0, the reward, and the reload on dismissal. It also checks the cap on reloads after failed
 * loads and the forwarding from AdShowCallback. Ad loads finish off the test thread and post to
 * the main looper, so idleUntil polls it until the expected state appears.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.os.Looper;

import com.melrovan.android.MainActivity;

import engine.ShadowMainLib;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Issue 5: rewarded ads, from the ads init thread to load, show, reward and reload. */
@RunWith(RobolectricTestRunner.class)
public class RewardedAdsTest {
    private static final String UNLOADED = "state_set_advert_loaded(0)";

    private static MainActivity launch() {
        ShadowMainLib.reset(); // not run between tests by Robolectric here
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Runs the main looper until done holds: the init thread posts to it from its own thread. */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Gives up after 400 tries of 5 ms, and the assert then fails the test instead of letting
        // it pass.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void initLoadsAdAndShowRewardsThenReloads() throws Exception {
        MainActivity a = launch();
        idleUntil(() -> a.rewardedAd != null);
        assertTrue(a.adsInitialized);
        assertEquals(1, ShadowMainLib.advertLoaded);

        ShadowMainLib.calls.clear();
        ShadowMainLib.advertShow = 1;
        GameSurfaceView.activity = a;
        GameSurfaceView.adShowing = true;
        // Mode 0 shows the loaded ad, because advertShow is 1 and an ad is present.
        new MainThreadTask(0).run();
        // Keeps a copy of the advert and reward calls only, in the order they happened.
        List<String> ad = new ArrayList<>(ShadowMainLib.calls);
        ad.removeIf(c -> !c.matches(".*(advert|reward).*"));
        // Shown, rewarded, dismissed; the dismissal starts the next load.
        assertEquals(Arrays.asList(UNLOADED, "state_set_reward_earned(1)", "state_set_advert_show(0)", UNLOADED), ad);
        // After dismissal, the ad is dropped, a load is in progress and adShowing is cleared.
        assertNull(a.rewardedAd);
        assertTrue(a.adLoadingInProgress);
        assertFalse(GameSurfaceView.adShowing);

        // Asked again before the next ad has arrived: nothing to show.
        new MainThreadTask(0).run();
        // With no ad to show, the advert flag is set to -1.
        assertEquals(-1, ShadowMainLib.advertShow);
        idleUntil(() -> a.rewardedAd != null);
        assertEquals(1, ShadowMainLib.advertLoaded);
    }

    @Test
    public void failedLoadsReloadAtMostThreeTimes() throws Exception {
        // No active network makes every load fail.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
                .setActiveNetworkInfo(null);
        MainActivity a = launch();
        // The counter reaches 4: the first load and three reloads.
        idleUntil(() -> a.adFailureReloads == 4);
        shadowOf(Looper.getMainLooper()).idle();
        // The first load and three reloads, all failed.
        assertEquals(4, Collections.frequency(ShadowMainLib.calls, UNLOADED));
        assertEquals(4, a.adFailureReloads);
        assertNull(a.rewardedAd);

        // A finishing activity never posts a reload.
        a.adFailureReloads = 0;
        a.finish();
        a.loadRewardedAd();
        shadowOf(Looper.getMainLooper()).idle();
        // The direct call runs one more load, the fifth failure. The counter goes from 0 to 1 and
        // stays there, because no reload is posted.
        assertEquals(5, Collections.frequency(ShadowMainLib.calls, UNLOADED));
        assertEquals(1, a.adFailureReloads);
    }

    @Test
    public void mediationAdapterForwardsOpenedAndClosed() {
        List<String> got = new ArrayList<>();
        // Q0.c_2 forwards V to the wrapped i ("opened") and U to d ("closed").
        AdShowCallback callback = new AdShowCallback(null, new Q0.c_2(new ads.T_2() {
            public void d() {
                got.add("closed");
            }

            public void i() {
                got.add("opened");
            }
        }));
        callback.V();
        callback.U();
        assertEquals(Arrays.asList("opened", "closed"), got);
    }
}
