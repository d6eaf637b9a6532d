// Stand-in: R8 name for androidx.navigation.NavController (used as a type here).
package k4

typealias n_2 = androidx.navigation.NavController
