// Stand-in: R8 name for androidx.navigation.NavDestination: f = arguments, b(args) = addInDefaultArgs.
package k4

import android.os.Bundle
import androidx.navigation.NavArgument
import androidx.navigation.NavDestination

typealias v_2 = NavDestination

val NavDestination.f: Map<String, NavArgument>
    get() = arguments

@Suppress("RestrictedApi")
fun NavDestination.b(args: Bundle?): Bundle? = addInDefaultArgs(args)
