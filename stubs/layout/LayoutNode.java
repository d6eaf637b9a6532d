// Stand-in: invented name for a Firebase Realtime Database indexed node type (snapshot.IndexedNode) in a view-filter contract's signature; only the type is used.
package layout;

public interface LayoutNode {
}
