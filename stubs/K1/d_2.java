package K1;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import n1.g_2;

/** Stand-in for Play Core's review-flow receiver: the dialog's report finishes the flow's task. */
public final class d_2 extends ResultReceiver {
    public final g_2 source;

    public d_2(Handler handler, g_2 source) {
        super(handler);
        this.source = source;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        // The flow never tells whether a review was left: any report finishes it, once.
        if (!source.a.isComplete()) {
            source.a.setResult(null);
        }
    }
}
