// Stand-in: R8 name for androidx.navigation.NavBackStackEntry: b = destination, c() = arguments.
package k4

import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination

typealias h_2 = NavBackStackEntry

val NavBackStackEntry.b: NavDestination
    get() = destination

fun NavBackStackEntry.c(): Bundle? = arguments
