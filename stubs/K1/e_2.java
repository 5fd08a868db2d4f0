package K1;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;

import n1.g_2;

/**
 * Stand-in for Play Core's review-flow request, as the Play Store answers it: review info whose
 * confirmation opens the app's store page.
 */
public final class e_2 implements Runnable {
    public final K1.g_2 client;
    /** The call's own source. */
    public final g_2 source;
    /** The source the answer goes to. */
    public final g_2 result;

    public e_2(K1.g_2 client, g_2 source, g_2 result) {
        this.client = client;
        this.source = source;
        this.result = result;
    }

    @Override
    public void run() {
        // The answer is built here without asking the Play Store service, as Play Core does, and
        // its no-op flag is always false.
        Intent confirm = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + client.b))
                .setPackage(K1.g_2.PLAY_STORE);
        PendingIntent pending = PendingIntent.getActivity(client.a.context, 0, confirm,
                PendingIntent.FLAG_IMMUTABLE);
        if (!result.a.isComplete()) {
            result.a.setResult(new c_2(pending, false));
        }
    }
}
