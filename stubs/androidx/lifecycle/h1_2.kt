// Stand-in: R8 name for androidx.lifecycle.ViewModelStoreOwner.
package androidx.lifecycle

typealias h1_2 = ViewModelStoreOwner
