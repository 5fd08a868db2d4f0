package z0;

import android.os.RemoteException;

import ads.P_2;

/** Stand-in for the Mobile Ads SDK's remote settings service. */
public interface Q_2 {
    void Z(m0_2 callback) throws RemoteException;

    void n(P_2 callback) throws RemoteException;
}
