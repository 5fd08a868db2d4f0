/*
 * Checks MainActivity's sign-in at launch, how it sends the player and the server auth codes to
 * the engine, and how it recovers from failed requests. All engine traffic is read back from
 * ShadowMainLib's static fields, and resetEngine clears them before each test. launch drains the
 * main looper after setup, and idle runs after each later step, so posted callbacks have run
 * before any assertion. Failures are forced by hand, by failing a Task that carries a
 * SignInCallback.
 */
package com.melrovan.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.os.Looper;

import app.bridge.SignInCallback;

import engine.ShadowMainLib;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tasks.ListenerWrapper;
import tasks.Task;
import tasks.TaskRunners;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Before
    public void resetEngine() {
        // The fields are static and outlive a test, so without this the recorded calls or a player
        // id would leak into the next test.
        ShadowMainLib.reset();
    }

    private static void addAccount() {
        shadowOf(AccountManager.get(RuntimeEnvironment.getApplication()))
                .addAccount(new Account("racer@example.com", "com.google"));
    }

    private static MainActivity launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static long codesSent() {
        // The open parenthesis limits the count to that exact engine call, so each code handed to
        // the engine adds one.
        return ShadowMainLib.calls.stream().filter(c -> c.startsWith("state_set_games_service_auth_code(")).count();
    }

    @Test
    public void autoSignInWithoutAccountIsNotAuthenticated() {
        MainActivity activity = launch();

        assertFalse(activity.signedIn);
        assertFalse(activity.autoSignInInProgress);
        assertNull(ShadowMainLib.playerId);
        // The launch asked for a code while auto sign-in ran: it is only flagged.
        assertEquals(1, ShadowMainLib.authCodeRequested);
    }

    @Test
    public void autoSignInWithAccountSendsPlayerToEngine() {
        // The account goes in before launch so the sign-in at start-up finds it, whereas
        // signedOutAttemptSignsInThenCodeReachesEngine adds it only after launch.
        addAccount();
        MainActivity activity = launch();

        assertTrue(activity.signedIn);
        assertFalse(activity.autoSignInInProgress);
        assertEquals("racer", ShadowMainLib.playerName);
        assertEquals(activity.playerId, ShadowMainLib.playerId);
    }

    @Test
    public void failedSignInTaskEndsAutoSignIn() {
        MainActivity activity = launch();
        // A launch without an account leaves this false, so it is set by hand to let the assertion
        // show the failure callback clearing it.
        activity.autoSignInInProgress = true;
        Task task = new Task();
        task.listeners.add(new ListenerWrapper(TaskRunners.defaultExecutor, new SignInCallback(activity, 4)));
        task.setException(new IllegalStateException("sign-in failed"));
        idle();

        assertFalse(activity.autoSignInInProgress);
    }

    @Test
    public void failedPlayerFetchStoresNoPlayer() {
        MainActivity activity = launch();
        Task task = new Task();
        task.addListener(new SignInCallback(activity, 0));
        task.setException(new IllegalStateException("network error"));
        idle();

        assertFalse(activity.signedIn);
        assertNull(ShadowMainLib.playerId);
    }

    @Test
    public void signedOutAttemptSignsInThenCodeReachesEngine() {
        MainActivity activity = launch();
        addAccount();
        ShadowMainLib.calls.clear();

        // While signed out, the first request should only sign in and flag a code request; the
        // second, now signed in, sends one code.
        activity.requestServerAuthCode();
        idle();
        assertTrue(activity.signedIn);
        assertEquals(0, codesSent());
        assertTrue(ShadowMainLib.calls.contains("state_set_auth_code_requested(1)"));

        activity.requestServerAuthCode();
        idle();
        assertEquals(1, codesSent());
    }

    @Test
    public void failedCodeRequestStopsEngineWaiting() {
        MainActivity activity = launch();
        activity.signedIn = true;
        // With no account added, this request is expected to fail, and the failure must set the
        // pending flag back to 0.
        ShadowMainLib.authCodePending = 1;

        activity.requestServerAuthCode();
        idle();

        assertEquals(0, ShadowMainLib.authCodePending);
        assertEquals(0, codesSent());
    }

    @Test
    public void codeAttemptsStopAfterSixUntilEngineResetsThem() {
        addAccount();
        MainActivity activity = launch();
        // Seven requests give six codes; a nonzero reset count from the engine lets one more
        // through, and the activity then clears it to 0.
        for (int i = 0; i < 7; i++) {
            activity.requestServerAuthCode();
        }
        idle();
        assertEquals(6, codesSent());

        ShadowMainLib.resetTriesCount = 2;
        activity.requestServerAuthCode();
        idle();
        assertEquals(7, codesSent());
        assertEquals(0, ShadowMainLib.resetTriesCount);
    }
}
