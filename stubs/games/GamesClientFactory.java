package games;

import android.content.Context;

/** Stand-in for the Play Games SDK's client factory. */
public final class GamesClientFactory {
    private GamesClientFactory() {
    }

    public static SignInClient getClient(Context context) {
        return new SignInClient(context);
    }
}
