/*
 * Completion handler for Play Games and review tasks, with behaviour chosen by mode. Results are
 * written into MainActivity fields and native state. Sign-in results (modes 2 and 3) chain into a
 * current-player request, whose handler (mode 0 or 5) stores the player's id and name. Mode 1
 * stores or discards review info, and b only clears the auto-sign-in flag.
 */
package app.bridge;

import android.app.Application;
import android.util.Log;

import com.melrovan.android.MainActivity;
import com.melrovan.android.MainLib;

import checks.Preconditions;

import games.GamesClientFactory;
import games.PlayGamesInit;
import games.TaskFunction;

import tasks.AuthResult;
import tasks.CompleteListener;
import tasks.Task;
import tasks.TaskListener;

public final class SignInCallback implements TaskListener, CompleteListener {
    public final int mode;
    public final MainActivity activity;

    public SignInCallback(MainActivity mainActivity, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
    }

    /**
     * Receives an exception and clears autoSignInInProgress, leaving signedIn and the player
     * fields untouched.
     */
    @Override
    public void b(Exception exc) {
        this.activity.autoSignInInProgress = false;
    }

    @Override
    public void onTaskComplete(Task task) {
        MainActivity mainActivity = this.activity;
        switch (this.mode) {
            case 0:
                // Mode 0 leaves autoSignInInProgress unchanged. Only b(), mode 3's failure path
                // and the default branch clear it. A failed fetch stores no player.
                if (!task.isSuccessful()) {
                    return;
                }
                // Id and name are stored in the activity first. Native then receives both in one
                // call, and only after that does signedIn become true.
                mainActivity.playerId = ((Z0.c_2) task.getResult()).u();
                mainActivity.playerName = ((Z0.c_2) task.getResult()).o();
                Log.i("ContentValues", "playerId:" + mainActivity.playerId + ", name:" + mainActivity.playerName);
                MainLib.state_set_games_service_auth_name(mainActivity.playerId, mainActivity.playerName);
                mainActivity.signedIn = true;
                return;
            case 1:
                // Review info from MainThreadTask mode 2's request is kept for a later poll to
                // launch. On failure, native review_show is cleared so the renderer stops posting
                // review tasks.
                if (task.isSuccessful()) {
                    mainActivity.reviewInfo = (K1.b) task.getResult();
                    return;
                }
                Log.i("ContentValues", "review load error: " + task.getException().toString());
                mainActivity.reviewInfo = null;
                MainLib.state_set_review_show(0);
                return;
            case 2:
                // Mode 2 continues only for a successful, authenticated result. Otherwise it
                // returns without changing any state, unlike mode 3.
                if (task.isSuccessful() && ((AuthResult) task.getResult()).isAuthenticated) {
                    Preconditions.checkInitialized("PlayGamesSdk has not been initialized. Ensure that PlayGamesSdk.initialize() has been called.",
                            PlayGamesInit.initState);
                    Preconditions.checkInitialized("PlayGamesSdk has not been initialized. Ensure that PlayGamesSdk.initialize() has been called.",
                            PlayGamesInit.initState);
                    Application application = PlayGamesInit.instance.get().context;
                    new TaskFunction(GamesClientFactory.getClient(application), 0).request(F1.RewardListener.currentPlayerRequest).addListener(new SignInCallback(mainActivity, 0));
                    return;
                }
                return;
            case 3:
                // Unlike mode 2, a null result counts as not authenticated and is not
                // dereferenced. On success the chain ends in the default branch, which clears
                // autoSignInInProgress once the player fetch completes. On failure the flag is
                // cleared here.
                boolean authenticated = task.isSuccessful() && (task.getResult() != null) && ((AuthResult) task.getResult()).isAuthenticated;
                if (authenticated) {
                    Log.i("ContentValues", "Authenticated");
                    Preconditions.checkInitialized("PlayGamesSdk has not been initialized. Ensure that PlayGamesSdk.initialize() has been called.",
                            PlayGamesInit.initState);
                    Preconditions.checkInitialized("PlayGamesSdk has not been initialized. Ensure that PlayGamesSdk.initialize() has been called.",
                            PlayGamesInit.initState);
                    Application application = PlayGamesInit.instance.get().context;
                    new TaskFunction(GamesClientFactory.getClient(application), 0).request(F1.RewardListener.currentPlayerRequest).addListener(new SignInCallback(mainActivity, 5));
                    return;
                } else {
                    Log.i("ContentValues", "NOT Authenticated");
                    mainActivity.autoSignInInProgress = false;
                    return;
                }
            default:
                // Reached as mode 5 from mode 3's chain, or by any other unlisted mode. Success
                // stores player data the same way mode 0 does, and failure sets signedIn to false.
                // Both paths end by clearing autoSignInInProgress.
                if (task.isSuccessful() && task.getResult() != null) {
                    mainActivity.playerId = ((Z0.c_2) task.getResult()).u();
                    mainActivity.playerName = ((Z0.c_2) task.getResult()).o();
                    Log.i("ContentValues", "playerId:" + mainActivity.playerId + ", name:" + mainActivity.playerName);
                    MainLib.state_set_games_service_auth_name(mainActivity.playerId, mainActivity.playerName);
                    mainActivity.signedIn = true;
                } else {
                    Log.i("ContentValues", "signIn exception:" + task.getException());
                    mainActivity.signedIn = false;
                }
                mainActivity.autoSignInInProgress = false;
                return;
        }
    }
}
