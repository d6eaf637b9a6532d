// Stand-in: R8 name for androidx.lifecycle.LifecycleOwner.
package androidx.lifecycle

typealias x_2 = LifecycleOwner
