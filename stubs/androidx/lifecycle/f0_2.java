// Stand-in: R8 name for a Firebase Realtime Database change accumulator type (core.view.filter.ChildChangeAccumulator) in a view-filter contract's signature; only the type is used.
package androidx.lifecycle;

public interface f0_2 {
}
