// Stand-in: invented name for kotlin.jvm.internal.markers.KMappedMarker; the real marker.
package markers;

public interface MappedMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
