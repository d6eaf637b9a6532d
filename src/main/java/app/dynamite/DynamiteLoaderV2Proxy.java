/*
 * Binder proxy for the IDynamiteLoaderV2 interface, built like the first proxy. A parcel comes
 * from zza(), the arguments are written as context wrapper, module name, int and second wrapper,
 * the parcel is sent via zzB, and o0_2.o unwraps the reply. Both methods use this same layout and
 * differ only in transaction code.
 */
package app.dynamite;

import app.thumbnail.o0_2;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.common.zza;
import com.google.android.gms.internal.common.zzc;

public final class DynamiteLoaderV2Proxy extends zza {
    public DynamiteLoaderV2Proxy(IBinder binder) {
        super(binder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }

    public final com.google.android.gms.dynamic.IObjectWrapper createModuleWithVersionV2(com.google.android.gms.dynamic.IObjectWrapper moduleContext, String moduleName, int i, com.google.android.gms.dynamic.IObjectWrapper moduleContext2) throws android.os.RemoteException {
        Parcel parcel = zza();
        zzc.zze(parcel, moduleContext);
        parcel.writeString(moduleName);
        parcel.writeInt(i);
        zzc.zze(parcel, moduleContext2);
        return o0_2.o(zzB(3, parcel));
    }

    public final com.google.android.gms.dynamic.IObjectWrapper getModuleVersionV2(com.google.android.gms.dynamic.IObjectWrapper moduleContext, String moduleName, int i, com.google.android.gms.dynamic.IObjectWrapper moduleContext2) throws android.os.RemoteException {
        Parcel parcel = zza();
        zzc.zze(parcel, moduleContext);
        parcel.writeString(moduleName);
        parcel.writeInt(i);
        zzc.zze(parcel, moduleContext2);
        // Code 2 is resolved against the V2 descriptor, so it is a different call from the first
        // proxy's getModuleVersion.
        return o0_2.o(zzB(2, parcel));
    }
}
