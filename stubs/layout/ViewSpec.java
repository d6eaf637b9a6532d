// Stand-in: invented name for a Firebase Realtime Database node type (snapshot.Node) in a view-filter contract's signature; only the type is used.
package layout;

public interface ViewSpec {
}
