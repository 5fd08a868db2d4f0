package ads;

import android.os.IBinder;

/** Stand-in for one of the ads SDK's binder proxies. */
public final class ServiceBinder extends ResultSenderProxy {
    public ServiceBinder(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
