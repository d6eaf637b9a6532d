// Stand-in: invented name for a Firebase Realtime Database path type (core.Path) in a view-filter contract's signature; only the type is used.
package resources;

public interface ResourceLoader {
}
