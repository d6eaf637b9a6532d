/*
 * Receives event-log and upload callbacks and hands them to a MeasurementHost. An event with a
 * known app id is posted to the host's dispatcher as a DeferredCall carrying this listener, the
 * event data and the code 16. Upload results go straight to the host's handleUploadResult.
 */
package app.measurement;

import android.os.Bundle;
import android.text.TextUtils;

import app.runnables.DeferredCall;

import java.util.Map;

public final class AnalyticsListener implements EventLogSink, UploadCallback {
    public final MeasurementHost host;

    public AnalyticsListener(MeasurementHost measurementHost) {
        this.host = measurementHost;
    }

    /**
     * With a null or empty appId the event is never posted; it is only logged as an error, and if
     * the host has no services yet it is dropped without any log.
     */
    @Override // app.measurement.EventLogSink
    public final void onLogEvent(String appId, String name, Bundle params) {
        MeasurementHost measurementHost = this.host;
        if (!TextUtils.isEmpty(appId)) {
            measurementHost.getDispatcher().post(new DeferredCall(this, appId, name, params, 16));
            return;
        }
        AppMeasurementServices appMeasurementServices = measurementHost.services;
        if (appMeasurementServices != null) {
            MeasurementLogger logger = appMeasurementServices.logger;
            AppMeasurementServices.checkActive(logger);
            logger.error.log("AppId not known when logging event", name);
        }
    }

    @Override // app.measurement.UploadCallback
    public final void onUploadResult(String appId, int status, Throwable error, byte[] body, Map headers) {
        host.handleUploadResult(appId, status, error, body, headers);
    }
}
