package adsconfig;

import android.os.Binder;

/** Stand-in for the ads SDK's callback stub: a local binder a remote service can call. */
public class CallbackBinder extends Binder {
}
