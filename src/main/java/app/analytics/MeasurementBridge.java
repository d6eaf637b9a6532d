/*
 * Adapts a wrapped measurement object to AppMeasurementInterface. Each interface method passes its
 * arguments unchanged to one method of that object and returns that method's result as is. The
 * bridge keeps no state beyond the single reference set in the constructor. Null or malformed
 * input therefore behaves exactly as the wrapped object handles it.
 */
package app.analytics;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzdy;

import java.util.List;
import java.util.Map;

import app.measurement.AppMeasurementInterface;

public final class MeasurementBridge implements AppMeasurementInterface {
   /**
    * Public and final, so callers can reach the wrapped object directly, past the interface, and
    * it cannot be replaced after construction.
    */
   public final zzdy measurement;

   /**
    * countEvents, setEventParameters, getConditionalUserProperties, logEvent, getUserProperties
    * and getCurrentTime all call overloads of zza. Java picks the overload from argument count and
    * static types, so changing a parameter type here can send the call to a different target.
    */
   @Override
   public final int countEvents(String eventName) {
      return this.measurement.zza(eventName);
   }

   @Override
   public final void setEventParameters(Bundle params) {
      this.measurement.zza(params);
   }

   public MeasurementBridge(zzdy measurement) {
      this.measurement = measurement;
   }

   @Override
   public final List getConditionalUserProperties(String origin, String name) {
      return this.measurement.zza(origin, name);
   }

   @Override
   public final void logEvent(String origin, String name, Bundle params) {
      this.measurement.zza(origin, name, params);
   }

   @Override
   public final Map getUserProperties(String origin, String name, boolean includeInternal) {
      return this.measurement.zza(origin, name, includeInternal);
   }

   @Override
   public final void setConditionalUserProperty(String origin, String name, Bundle params) {
      this.measurement.zzb(origin, name, params);
   }

   @Override
   public final void beginAdUnitExposure(String adUnitName) {
      this.measurement.zzb(adUnitName);
   }

   @Override
   public final void endAdUnitExposure(String adUnitName) {
      this.measurement.zzc(adUnitName);
   }

   @Override
   public final long getCurrentTime() {
      return this.measurement.zza();
   }

   @Override
   public final String getAppInstanceId() {
      return this.measurement.zzf();
   }

   @Override
   public final String getGmpAppId() {
      return this.measurement.zzg();
   }

   @Override
   public final String getAppId() {
      return this.measurement.zzh();
   }

   @Override
   public final String getAppName() {
      return this.measurement.zzi();
   }
}
