// Stand-in: Mobile Ads internal flag (zzbcm) holding its value.
package com.google.android.gms.internal.ads;

public class zzbcm {
    public final Object value;

    public zzbcm(Object value) {
        this.value = value;
    }
}
