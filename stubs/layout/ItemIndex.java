// Stand-in: invented name for a Firebase Realtime Database index type (snapshot.Index) in a resolver hook's signature; only the type is used.
package layout;

public interface ItemIndex {
}
