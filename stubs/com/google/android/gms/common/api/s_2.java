// Stand-in: R8 name for play-core ReviewException (Play Store not found, error -1).
package com.google.android.gms.common.api;

public class s_2 extends Exception {
    public s_2() {
        super("-1: Play Store app is either not installed or not the official version.");
    }
}
