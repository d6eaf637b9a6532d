/*
 * Registers a broadcast receiver on the given context, using the overload with flags when
 * zan.zaa() is true and the two-argument overload otherwise.
 */
package com.google.android.gms.internal.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import compat.CompatBase;

public final class zao extends CompatBase {
  @ResultIgnorabilityUnspecified
  @Deprecated
  public static Intent zaa(Context context,
      BroadcastReceiver broadcastReceiver,
      IntentFilter intentFilter) {
    if (zan.zaa()) {
      // 2 registers the receiver as exported
      int flags = true != zan.zaa() ? 0 : 2;
      // zan.zaa() is evaluated again here, so the flags are 2 while it still returns true.
      return context.registerReceiver(broadcastReceiver, intentFilter, flags);
    }
    return context.registerReceiver(broadcastReceiver, intentFilter);
  }
}
