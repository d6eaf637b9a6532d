// Stand-in: invented name for androidx.navigation.NavBackStackEntry (a NavHost back stack entry).
package app.filter

typealias FilterItem = androidx.navigation.NavBackStackEntry
