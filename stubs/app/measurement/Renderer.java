// Stand-in: invented name for a Firebase Realtime Database view filter type (core.view.filter.NodeFilter) as a view-filter contract returns it; only the type is used.
package app.measurement;

public interface Renderer {
}
