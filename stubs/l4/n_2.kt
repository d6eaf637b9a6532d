// Stand-in: navigation-compose's internal navigator state holder (e(entry, popped) = transition complete), as R8 left it in DispatchingLambda and SwitchLambda; only the library builds it.
package l4

import androidx.navigation.NavBackStackEntry

interface n_2 {
    fun e(entry: NavBackStackEntry?, popped: Boolean)
}
