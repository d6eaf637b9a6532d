// Stand-in: R8 name (placed in gms.common.internal) for Play In-App Review's ReviewManager holder; b = the ReviewClient.
package com.google.android.gms.common.internal;

public class c0_2 {
    public final Object b;

    public c0_2(Object client) {
        this.b = client;
    }
}
