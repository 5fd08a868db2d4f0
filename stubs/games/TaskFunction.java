package games;

import android.accounts.Account;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import signin.AuthRequest;
import tasks.Task;

/**
 * Stand-in for the Play Games SDK's API calls: a server auth code request (a fresh one-time
 * code) or the current player (F1.RewardListener.currentPlayerRequest), each for the signed-in
 * account.
 */
public final class TaskFunction {
    public final SignInClient client;
    public final int mode;

    public TaskFunction(SignInClient client, int mode) {
        this.client = client;
        this.mode = mode;
    }

    public Task request(Object call) {
        Task task = new Task();
        Account account = SignInClient.account(client.context);
        if (account == null) {
            task.setException(new IllegalStateException("Sign-in required"));
        } else if (call instanceof AuthRequest) {
            task.setResult(UUID.randomUUID().toString());
        } else if (call == F1.RewardListener.currentPlayerRequest) {
            String id = UUID.nameUUIDFromBytes(account.name.getBytes(StandardCharsets.UTF_8)).toString();
            task.setResult(new Z0.c_2(id, account.name.split("@")[0]));
        } else {
            task.setException(new IllegalArgumentException("Unknown call: " + call));
        }
        return task;
    }
}
