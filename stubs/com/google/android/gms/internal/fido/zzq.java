// Stand-in: play-services-fido's internal FIDO2 status callback binder (zzb = the status and its PendingIntent arrive); play-services-fido is not served here.
package com.google.android.gms.internal.fido;

import android.app.PendingIntent;
import android.os.Binder;

import com.google.android.gms.common.api.Status;

public abstract class zzq extends Binder {
    public abstract void zzb(Status status, PendingIntent pendingIntent);
}
