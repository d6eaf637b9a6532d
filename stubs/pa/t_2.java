// Stand-in: R8 name for the Firebase Realtime Database node type (snapshot.Node) in the persistence contract's signature; only the type is used.
package pa;

public interface t_2 {
}
