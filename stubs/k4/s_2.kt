// Stand-in: R8 name for androidx.navigation.NavDeepLink(uriPattern), as NavDestination's route deep link is made lazily (DispatchTask kind 12); the real one.
package k4

typealias s_2 = androidx.navigation.NavDeepLink
