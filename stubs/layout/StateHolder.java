// Stand-in: invented name for a Firebase Realtime Database node type (core.view.CacheNode) in a resolver hook's signature; only the type is used.
package layout;

public interface StateHolder {
}
