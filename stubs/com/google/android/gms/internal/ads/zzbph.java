// Stand-in: Mobile Ads internal adapter loader (zzbph) handed to the setting manager; it loads nothing.
package com.google.android.gms.internal.ads;

public class zzbph {
}
