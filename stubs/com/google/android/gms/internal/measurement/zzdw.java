// Stand-in: measurement internal initialization-parameters record zzdw (zzb first-open time, zzc enabled, zzd package name, zze app instance id, zzf app id, zzg extras, zzh app version); measurement is off here, so nothing makes one.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class zzdw {
    public long zzb;
    public boolean zzc;
    public String zzd;
    public String zze;
    public String zzf;
    public Bundle zzg;
    public String zzh;
}
