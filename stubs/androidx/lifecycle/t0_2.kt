// Stand-in: R8 name for androidx.lifecycle.SavedStateHandle.
package androidx.lifecycle

typealias t0_2 = SavedStateHandle
