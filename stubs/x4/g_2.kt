// Stand-in: R8 name for androidx.savedstate.SavedStateRegistryOwner.
package x4

typealias g_2 = androidx.savedstate.SavedStateRegistryOwner
