// Stand-in: invented name for androidx.navigation.NavDestination (the node NavController.navigate adds).
package app.filter

typealias FilterEntry = androidx.navigation.NavDestination
