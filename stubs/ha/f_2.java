// Stand-in: R8 name for the Firebase Realtime Database path type (core.Path) in the persistence contract's signature; only the type is used.
package ha;

public interface f_2 {
}
