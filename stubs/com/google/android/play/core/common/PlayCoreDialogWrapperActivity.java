package com.google.android.play.core.common;

import android.app.Activity;
import android.os.Bundle;
import android.os.ResultReceiver;

/** Stand-in for Play Core's review dialog activity: reports to its result receiver and finishes. */
public class PlayCoreDialogWrapperActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog keeps the caller's system UI flags.
        getWindow().getDecorView().setSystemUiVisibility(getIntent().getIntExtra("window_flags", 0));
        ResultReceiver receiver = getIntent().getParcelableExtra("result_receiver", ResultReceiver.class);
        if (receiver != null) {
            // Play Core's first starts the review intent; this stub reports 0 at once.
            receiver.send(0, new Bundle());
        }
        finish();
    }
}
