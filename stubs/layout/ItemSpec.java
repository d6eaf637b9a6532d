// Stand-in: invented name for a Firebase Realtime Database child key type (snapshot.ChildKey) in a view-filter contract's signature; only the type is used.
package layout;

public interface ItemSpec {
}
