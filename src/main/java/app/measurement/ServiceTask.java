/*
 * Queued task that acts on a MeasurementService when run, chosen by a reason code. Reason 0
 * handles inactivity by disconnecting a connected service; any other reason only logs a warning
 * that tasks have waited a long time.
 */
package app.measurement;

public final class ServiceTask extends BaseTask {
    public final int reason;
    public final MeasurementService service;

    public ServiceTask(MeasurementService measurementService, TaskQueue taskQueue, int reason) {
        super(taskQueue);
        this.reason = reason;
        this.service = measurementService;
    }

    @Override // app.measurement.BaseTask
    public final void run() {
        int reason = this.reason;
        MeasurementService measurementService = this.service;
        switch (reason) {
            case 0:
                // initialize runs before the connection test, so it happens even when there is
                // nothing to disconnect.
                measurementService.initialize();
                if (measurementService.isConnected()) {
                    MeasurementLogger logger = measurementService.getLogger();
                    logger.verbose.log("Inactivity, disconnecting from the service");
                    measurementService.disconnect();
                    return;
                }
                return;
            default:
                measurementService.getLogger().warning.log("Tasks have been queued for a long time");
                return;
        }
    }
}
