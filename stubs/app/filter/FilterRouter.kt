// Stand-in: invented name for androidx.navigation.NavController; route(...) is its private addEntryToBackStack, which only the library's own navigate lambda calls, so it is not reachable here.
package app.filter

import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination

typealias FilterRouter = NavController

@Suppress("UNUSED_PARAMETER")
fun NavController.route(
    node: NavDestination,
    args: Bundle?,
    entry: NavBackStackEntry,
    restoredEntries: List<NavBackStackEntry>,
): Unit = throw UnsupportedOperationException("NavController.addEntryToBackStack is private to the navigation library")
