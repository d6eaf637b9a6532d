// Stand-in: invented name for a Play measurement component that owns a worker queue (getWorker().enqueue(runnable)); measurement is off here, so only the type is used.
package app.measurement;

public interface MeasurementComponent {
    Worker getWorker();

    interface Worker {
        void enqueue(Runnable runnable);
    }
}
