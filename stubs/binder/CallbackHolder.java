package binder;

import adsconfig.CallbackBinder;

/** Stand-in for the ads SDK's callback object: the binder that a remote service calls back. */
public interface CallbackHolder {
    CallbackBinder getBinder();
}
