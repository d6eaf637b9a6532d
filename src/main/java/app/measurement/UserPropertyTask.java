/*
 * Runnable that sends one user property through a MeasurementService's remote service and then
 * resets the service's idle timer.
 */
package app.measurement;

import app.ui2.ComposeUtils;

public final class UserPropertyTask implements Runnable {
    public final boolean isDefaultValue;
    public final UserPropertyCallback callback;
    public final UserProperty userProperty;
    public final MeasurementService service;

    public UserPropertyTask(MeasurementService measurementService, UserProperty userProperty, boolean isDefaultValue, UserPropertyCallback userPropertyCallback) {
        this.userProperty = userProperty;
        this.isDefaultValue = isDefaultValue;
        this.callback = userPropertyCallback;
        this.service = measurementService;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MeasurementService measurementService = this.service;
        MeasurementEvent measurementEvent = measurementService.remoteService;
        // With no remote service the property is discarded after an error log, and the idle timer
        // is not reset.
        if (measurementEvent == null) {
            MeasurementLogger logger = measurementService.getLogger();
            logger.error.log("Discarding data. Failed to set user property");
            return;
        }
        UserProperty userProperty = this.userProperty;
        ComposeUtils.checkNotNull(userProperty);
        // A default-value property is sent with a null callback, so the callback is passed only
        // for non-default values.
        measurementService.sendUserProperty(measurementEvent, this.isDefaultValue ? null : this.callback, userProperty);
        measurementService.resetIdleTimer();
    }
}
