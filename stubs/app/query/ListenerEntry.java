// Stand-in: a Firebase library-internal listener record (enabled flag), as R8 left it in app/measurement/ProviderHelper.java; only the library builds it.
package app.query;

public final class ListenerEntry {
    public final boolean enabled;

    public ListenerEntry(boolean enabled) {
        this.enabled = enabled;
    }
}
