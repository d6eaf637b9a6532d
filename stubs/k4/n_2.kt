// Stand-in: R8 name for androidx.navigation.NavController, plus the fields its inlined saveState() reads (see below) and a = context (its lazy NavInflater, DispatchTask kind 11); hands on to the real one.
package k4

typealias n_2 = androidx.navigation.NavController

// NavController's own state as its inlined saveState() reads it (app/compose/EditOption.kt kind 21):
// v = navigatorProvider and g = the back stack hand on to the public API; the saved back stacks
// (m, n) and the deep-link flag (f) are private to navigation.
val androidx.navigation.NavController.a: android.content.Context
    get() = context

val androidx.navigation.NavController.v: androidx.navigation.NavigatorProvider
    get() = navigatorProvider

val androidx.navigation.NavigatorProvider.a: Map<String, androidx.navigation.Navigator<*>>
    @Suppress("RestrictedApi") get() = navigators

val androidx.navigation.NavController.g: ArrayDeque<androidx.navigation.NavBackStackEntry>
    @Suppress("RestrictedApi") get() = ArrayDeque(currentBackStack.value)

val androidx.navigation.NavController.m: Map<Int, String?>
    get() = throw UnsupportedOperationException("NavController's backStackMap is internal to navigation")

val androidx.navigation.NavController.n: Map<String, ArrayDeque<i_2>>
    get() = throw UnsupportedOperationException("NavController's backStackStates is internal to navigation")

val androidx.navigation.NavController.f: Boolean
    get() = throw UnsupportedOperationException("NavController's deepLinkHandled is internal to navigation")

// NavController's private addEntryToBackStack(node, args, entry, restoredEntries), as its inlined
// executeRestoreState() calls it (app/ui/lambdas/CompositeLambda.kt kind 5); private to navigation.
fun androidx.navigation.NavController.a(
    node: androidx.navigation.NavDestination,
    args: android.os.Bundle?,
    entry: androidx.navigation.NavBackStackEntry,
    restoredEntries: List<androidx.navigation.NavBackStackEntry>,
): Unit = throw UnsupportedOperationException("NavController's addEntryToBackStack is internal to navigation")
