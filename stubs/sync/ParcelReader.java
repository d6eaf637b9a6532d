// Stand-in: invented name for a library critical-section callback (datatransport SynchronizationGuard.CriticalSection: run() = execute).
package sync;

public interface ParcelReader {
    Object run();
}
