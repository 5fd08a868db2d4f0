/*
 * UI-thread actions requested by GameRenderer's polling, selected by mode. Mode 0 shows the loaded
 * rewarded ad, 1 requests a server auth code, 2 runs the two-step in-app review flow, and 3 opens
 * a share chooser. Any other value runs an emoji-support initialization step. Modes 0 to 3 reach
 * the activity through the static GameSurfaceView.activity, so that field must be set before any
 * of them runs.
 */
package app.bridge;

import A1.r_2;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.RemoteException;
import android.os.Trace;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.melrovan.android.MainActivity;
import com.melrovan.android.MainLib;

import ads.G0_2;
import ads.RewardedAd;
import ads.P0_2;

import java.util.HashMap;
import java.util.Locale;

import tasks.Task;

import v0.q_2;

public final class MainThreadTask implements Runnable {
    public final int mode;

    public MainThreadTask(int mode) {
        this.mode = mode;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                MainActivity mainActivity = GameSurfaceView.activity;
                RewardedAd rewardedAd = mainActivity.rewardedAd;
                // With an ad loaded, an AdShowCallback for the activity and a reward listener are
                // stored in the ad's callback holder, then handed to the ad service. A null
                // service skips the service calls, and a RemoteException from them is only logged.
                if (rewardedAd != null) {
                    AdShowCallback adShowCallback = new AdShowCallback(mainActivity);
                    P0_2 callbackHolder = rewardedAd.c;
                    callbackHolder.a = adShowCallback;
                    callbackHolder.b = new F1.RewardListener();
                    try {
                        G0_2 adService = rewardedAd.a;
                        if (adService != null) {
                            adService.H(callbackHolder);
                            adService.N(new X0.b(mainActivity));
                        }
                    } catch (RemoteException e) {
                        C0.g_2.i(e);
                    }
                } else {
                    // No loaded ad: native advert state gets -1 instead of a show.
                    Log.d("TAG", "rewarded ad not loaded before show.");
                    MainLib.state_set_advert_show(-1);
                }
                // adShowing is reset on both paths, which lets the renderer's next poll post
                // again. This task itself changes advert_show only on the missing-ad path.
                GameSurfaceView.adShowing = false;
                return;
            case 1:
                GameSurfaceView.activity.requestServerAuthCode();
                return;
            case 2:
                // Review takes two polls. The first poll, with no info and no manager, creates the
                // manager and requests review info, which SignInCallback mode 1 stores. A later
                // poll finds the info and launches the flow. With a manager but no info yet, this
                // mode does nothing.
                MainActivity activity = GameSurfaceView.activity;
                K1.b reviewInfo = activity.reviewInfo;
                if (reviewInfo == null && activity.reviewManager == null) {
                    // Create the review manager and request the review flow
                    Context applicationContext = activity.getApplicationContext();
                    Context context = applicationContext == null ? activity : applicationContext;
                    K1.g_2 reviewClient = new K1.g_2(context);
                    K1.g_2 manager = (activity.reviewManager = new r_2(reviewClient)).i;
                    L1.f_2 logger = K1.g_2.c;
                    logger.e("requestInAppReview (%s)", new Object[]{manager.b});
                    L1.l_2 service = manager.a;
                    Task task;
                    // Without a service, the request task is failed at once with a Status of -1.
                    // Its message adds the mapped error text only when the map has an entry for
                    // -1. The listener still receives the failure and clears review_show.
                    if (service == null) {
                        if (Log.isLoggable("PlayCore", Log.ERROR)) {
                            Log.e("PlayCore",
                                    L1.f_2.g(logger.i,
                                    "Play Store app is either not installed or not the official version", new Object[0]));
                        }
                        HashMap messages = M1.a_2.a;
                        Integer errorCode = -1;
                        String message = String.format(Locale.getDefault(), "Review Error(%d): %s", errorCode,
                                !messages.containsKey(errorCode) ? ""
                                : (String) messages.get(errorCode)
                                + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#"
                                + M1.a_2.b.get(errorCode) + ")");
                        Status status = new Status(-1, message, null, null);
                        K1.a_2 exception = new K1.a_2(status);
                        task = new Task();
                        task.setException(exception);
                    } else {
                        // With a service, the request is posted to the service's handler, and the
                        // returned task is completed through the task source.
                        n1.g_2 source = new n1.g_2();
                        K1.e_2 request = new K1.e_2(manager, source, source);
                        L1.i_2 call = new L1.i_2(service, source, source, request);
                        service.a().post(call);
                        task = source.a;
                    }
                    task.addListener(new SignInCallback(activity, 1));
                } else if (reviewInfo != null) {
                    // Launch the review flow with the loaded review info
                    r_2 reviewManager = activity.reviewManager;
                    if (reviewManager != null) {
                        K1.c_2 info = (K1.c_2) reviewInfo;
                        Task task;
                        // When info.i is set, no activity is started. Otherwise a dialog activity
                        // receives the confirmation intent, the window's UI visibility flags and a
                        // result receiver, which completes the task through the manager's handler.
                        if (info.i) {
                            task = q_2.i(null);
                        } else {
                            Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                            intent.putExtra("confirmation_intent", info.h);
                            intent.putExtra("window_flags",
                                    activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                            n1.g_2 source = new n1.g_2();
                            Handler handler = reviewManager.j;
                            intent.putExtra("result_receiver", new K1.d_2(handler, source));
                            activity.startActivity(intent);
                            task = source.a;
                        }
                        task.addListener(new F.ReviewFlowListener(3));
                        // The info is used once. It is dropped and the native flag cleared right
                        // after launching, so the next poll does not launch again.
                        activity.reviewInfo = null;
                        MainLib.state_set_review_show(0);
                    }
                }
                return;
            case 3:
                String shareContent = MainLib.state_get_share_content();
                // Null share text does nothing. The chooser is given a null title.
                if (shareContent != null) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_TEXT, shareContent);
                    intent.setType("text/plain");
                    GameSurfaceView.activity.startActivity(Intent.createChooser(intent, null));
                    return;
                }
                return;
            default:
                // The trace section is closed in finally, so it ends even if initialization
                // throws. Nothing is initialized while i_2.k is null.
                try {
                    Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    if (androidx.emoji2.text.i_2.k != null) {
                        androidx.emoji2.text.i_2.a().c();
                    }
                } finally {
                    Trace.endSection();
                }
                return;
        }
    }
}
