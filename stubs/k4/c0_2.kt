// Stand-in: R8 name for androidx.navigation.NavInflater(context, navigatorProvider); the real one.
package k4

typealias c0_2 = androidx.navigation.NavInflater
