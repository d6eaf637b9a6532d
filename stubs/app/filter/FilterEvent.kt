// Stand-in: invented name for androidx.navigation.NavBackStackEntry.
package app.filter

typealias FilterEvent = androidx.navigation.NavBackStackEntry
