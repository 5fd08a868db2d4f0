package com.google.android.gms.common.api;

import android.app.PendingIntent;

/** Stand-in for Play services' Status: a code, a message, a resolution and a connection result. */
public final class Status {
    public final int code;
    public final String message;
    public final PendingIntent resolution;
    public final Object connectionResult;

    public Status(int code, String message, PendingIntent resolution, Object connectionResult) {
        this.code = code;
        this.message = message;
        this.resolution = resolution;
        this.connectionResult = connectionResult;
    }
}
