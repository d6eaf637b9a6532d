// Stand-in: measurement internal client zzdy as an analytics bridge calls it; measurement is off here: events and properties are dropped, nothing is counted or stored, the time is the system clock, and no ids are known.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class zzdy {
    public int zza(String eventName) {
        return 0;
    }

    public void zza(Bundle params) {
    }

    public List zza(String origin, String name) {
        return Collections.emptyList();
    }

    public void zza(String origin, String name, Bundle params) {
    }

    public Map zza(String origin, String name, boolean includeInternal) {
        return Collections.emptyMap();
    }

    public void zzb(String origin, String name, Bundle params) {
    }

    public void zzb(String adUnitName) {
    }

    public void zzc(String adUnitName) {
    }

    public long zza() {
        return System.currentTimeMillis();
    }

    public String zzf() {
        return null;
    }

    public String zzg() {
        return null;
    }

    public String zzh() {
        return null;
    }

    public String zzi() {
        return null;
    }
}
