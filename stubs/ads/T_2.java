package ads;

import android.os.RemoteException;

/** Stand-in for the Mobile Ads SDK's mediation listener: d() closed, i() opened. */
public interface T_2 {
    void d() throws RemoteException;

    void i() throws RemoteException;
}
