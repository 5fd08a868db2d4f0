package games;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

import tasks.AuthResult;
import tasks.Task;

/**
 * Stand-in for the Play Games sign-in client: it signs in the Google account that the device
 * holds (AccountManager, type com.google); with none, the result is not authenticated.
 */
public final class SignInClient {
    public final Context context;
    public final AtomicReference<AuthResult> authResult = new AtomicReference<>();

    SignInClient(Context context) {
        this.context = context;
    }

    public static Task requestSignIn(Context context, AuthResult last) {
        Task task = new Task();
        task.setResult(last != null && last.isAuthenticated ? last : new AuthResult(account(context) != null));
        return task;
    }

    /** Runs a sign-in for the function's client and keeps its result there. */
    public static Task execute(TaskFunction function) {
        Task task = requestSignIn(function.client.context, function.client.authResult.get());
        function.client.authResult.set((AuthResult) task.getResult());
        return task;
    }

    static Account account(Context context) {
        Account[] accounts = AccountManager.get(context).getAccountsByType("com.google");
        return accounts.length == 0 ? null : accounts[0];
    }
}
