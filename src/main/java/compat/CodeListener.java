/*
 * Passes the outcome of an auth code task to native state, with behaviour picked by mode. Mode 4
 * acts only in onTaskComplete and mode 5 only in b; every other pairing does nothing.
 */
package compat;

import android.util.Log;

import com.melrovan.android.MainLib;

import tasks.CompleteListener;
import tasks.Task;
import tasks.TaskListener;

/**
 * Listeners of a server auth code request. Mode 4 hands a successful task's code to native code.
 * Mode 5 handles a failure: native stops waiting for the code.
 */
public final class CodeListener implements TaskListener, CompleteListener {
    public final int mode;

    public CodeListener(int mode) {
        this.mode = mode;
    }

    @Override
    public void onTaskComplete(Task task) {
        if (this.mode == 4 && task.isSuccessful()) {
            // The cast assumes the task result is a String. A failed task in mode 4 passes nothing
            // on, and the pending flag is not touched.
            MainLib.state_set_games_service_auth_code((String) task.getResult());
        }
    }

    @Override
    public void b(Exception exc) {
        if (this.mode == 5) {
            Log.i("ContentValues", "getServerAuthCode failed: " + exc);
            // Setting the pending flag to 0 ends native's wait; the exception itself is only
            // logged.
            MainLib.state_set_auth_code_pending(0);
        }
    }
}
