package K1;

import com.google.android.gms.common.api.Status;

/** Stand-in for Play Core's review exception: its message is the status message. */
public final class a_2 extends Exception {
    public final Status status;

    public a_2(Status status) {
        super(status.message);
        this.status = status;
    }
}
