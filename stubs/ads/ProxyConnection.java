package ads;

import android.os.IBinder;

/** Stand-in for one of the ads SDK's binder proxies. */
public final class ProxyConnection extends ResultSenderProxy {
    public ProxyConnection(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
