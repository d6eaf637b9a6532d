/*
 * Client-side binder proxy for the IDynamiteLoader interface. Each method fills a parcel from
 * zza() with its arguments in a fixed order, sends it with zzB under a method-specific transaction
 * code, and turns the reply into an IObjectWrapper through o0_2.o. The write order and codes must
 * match the remote implementation, since the parcel carries no field names. A RemoteException from
 * the transaction propagates to the caller.
 */
package app.dynamite;

import app.thumbnail.o0_2;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.common.zza;
import com.google.android.gms.internal.common.zzc;

public final class DynamiteLoaderProxy extends zza {
    public DynamiteLoaderProxy(IBinder binder) {
        super(binder, "com.google.android.gms.dynamite.IDynamiteLoader");
    }

    public final com.google.android.gms.dynamic.IObjectWrapper createModuleWithVersion(com.google.android.gms.dynamic.IObjectWrapper moduleContext, String moduleName, int i, com.google.android.gms.dynamic.IObjectWrapper moduleContext2) throws android.os.RemoteException {
        Parcel parcel = zza();
        zzc.zze(parcel, moduleContext);
        parcel.writeString(moduleName);
        parcel.writeInt(i);
        zzc.zze(parcel, moduleContext2);
        // Transaction 8 takes the same arguments as createModule, plus a second wrapper written
        // last.
        return o0_2.o(zzB(8, parcel));
    }

    public final com.google.android.gms.dynamic.IObjectWrapper createModule(com.google.android.gms.dynamic.IObjectWrapper moduleContext, String moduleName, int i) throws android.os.RemoteException {
        Parcel parcel = zza();
        zzc.zze(parcel, moduleContext);
        parcel.writeString(moduleName);
        parcel.writeInt(i);
        return o0_2.o(zzB(4, parcel));
    }

    public final com.google.android.gms.dynamic.IObjectWrapper createModuleRemote(com.google.android.gms.dynamic.IObjectWrapper moduleContext, String moduleName, boolean z, long j) throws android.os.RemoteException {
        Parcel parcel = zza();
        zzc.zze(parcel, moduleContext);
        parcel.writeString(moduleName);
        // The flag travels as an int, 1 or 0, and is followed by the long.
        parcel.writeInt(z ? 1 : 0);
        parcel.writeLong(j);
        return o0_2.o(zzB(7, parcel));
    }

    public final com.google.android.gms.dynamic.IObjectWrapper getModuleVersion(com.google.android.gms.dynamic.IObjectWrapper moduleContext, String moduleName, int i) throws android.os.RemoteException {
        Parcel parcel = zza();
        zzc.zze(parcel, moduleContext);
        parcel.writeString(moduleName);
        parcel.writeInt(i);
        // Transaction 2 uses the same argument layout as createModule's transaction 4.
        return o0_2.o(zzB(2, parcel));
    }
}
