package games;

import android.app.Application;
import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for the Play Games SDK's initializer: holds the application it was started with. */
public final class PlayGamesInit {
    public static final AtomicReference<PlayGamesInit> instance = new AtomicReference<>();
    public static final AtomicBoolean initState = new AtomicBoolean();

    public final Application context;

    private PlayGamesInit(Application context) {
        this.context = context;
    }

    public static void initialize(Context context) {
        instance.set(new PlayGamesInit((Application) context.getApplicationContext()));
        initState.set(true);
    }
}
