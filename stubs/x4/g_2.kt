// Stand-in: R8 name for androidx.savedstate.SavedStateRegistryOwner (b() = savedStateRegistry; registry.b() = getSavedStateProvider of lifecycle's handles key); hands on to the real one.
package x4

typealias g_2 = androidx.savedstate.SavedStateRegistryOwner

/** getSavedStateRegistry() */
fun g_2.b(): androidx.savedstate.SavedStateRegistry = savedStateRegistry

/** getSavedStateProvider(key) for lifecycle's SavedStateHandlesProvider key, the one key R8 left in the call */
fun androidx.savedstate.SavedStateRegistry.b(): androidx.savedstate.SavedStateRegistry.SavedStateProvider? =
    getSavedStateProvider("androidx.lifecycle.internal.SavedStateHandlesProvider")
