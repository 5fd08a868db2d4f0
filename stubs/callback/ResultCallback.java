package callback;

import binder.CallbackHolder;

/** Stand-in for the ads SDK's result callback. */
public interface ResultCallback {
    void onResult(CallbackHolder result);
}
