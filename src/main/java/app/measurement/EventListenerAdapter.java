/*
 * Adapts EventListener calls onto a zzdp listener held together with an
 * AppMeasurementDynamiteService, forwarding every argument unchanged.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzdp;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class EventListenerAdapter implements EventListener {
    public final zzdp listener;
    public final AppMeasurementDynamiteService service;

    public EventListenerAdapter(AppMeasurementDynamiteService service, zzdp listener) {
        this.service = service;
        this.listener = listener;
    }

    /**
     * A RemoteException from the forwarded call is logged as a warning when the service's a field
     * is non-null, and is swallowed otherwise; other exceptions are not caught here.
     */
    @Override // app.measurement.EventListener
    public final void onEvent(String origin, String name, Bundle params, long timestamp) {
        try {
            this.listener.zza(origin, name, params, timestamp);
        } catch (RemoteException e) {
            AppMeasurementServices appMeasurementServices = this.service.a;
            if (appMeasurementServices != null) {
                MeasurementLogger logger = appMeasurementServices.logger;
                AppMeasurementServices.checkActive(logger);
                logger.warning.log("Event listener threw exception", e);
            }
        }
    }
}
