// Stand-in: invented name for androidx.navigation.compose.ComposeNavigator (prepare = prepareForTransition, pop = popBackStack); its isPop state is internal to navigation-compose and not reached here.
package app.imageeditor

import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator

typealias SelectionTracker = ComposeNavigator

fun ComposeNavigator.prepare(entry: NavBackStackEntry) = prepareForTransition(entry)
fun ComposeNavigator.pop(entry: NavBackStackEntry, saveState: Boolean) = popBackStack(entry, saveState)
