// Stand-in: R8 name for the Firebase Realtime Database compound write type (core.CompoundWrite) in the persistence contract's signature; only the type is used.
package ha;

public interface a_2 {
}
