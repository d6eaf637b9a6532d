// Stand-in: Firebase Realtime Database's internal Clock, as R8 left it in app/measurement/ProviderHelper.java; only the library builds it.
package app.core;

public interface TimeSource {
    long nowMillis();
}
