// Stand-in: R8 name for androidx.navigation.Navigator (any destination type): c(destination) = navigate (R8 dropped the arguments, options and extras no navigator of the app reads), b() = its state (protected in navigation), NavigatorState.b = createBackStackEntry.
package k4

import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import androidx.navigation.NavigatorState

typealias j0 = androidx.navigation.Navigator<*>

@Suppress("UNCHECKED_CAST")
fun Navigator<*>.c(destination: NavDestination): NavDestination? =
    (this as Navigator<NavDestination>).navigate(destination, null, null, null)

fun Navigator<*>.b(): NavigatorState =
    throw UnsupportedOperationException("Navigator's state is protected in navigation")

fun NavigatorState.b(destination: NavDestination, arguments: Bundle?): NavBackStackEntry =
    createBackStackEntry(destination, arguments)
