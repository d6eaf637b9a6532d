/*
 * Binder proxy that passes the remote binder and the IObjectWrapper interface descriptor to its
 * superclass and adds no methods of its own.
 */
package app.objectwrapper;

import android.os.IBinder;

import com.google.android.gms.internal.common.zza;

public final class ObjectWrapperProxy extends zza implements ModuleResult {
   public ObjectWrapperProxy(IBinder binder) {
      super(binder, "com.google.android.gms.dynamic.IObjectWrapper");
   }
}
