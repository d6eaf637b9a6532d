// Stand-in: R8 name for androidx.navigation.NavHostController.
package k4

typealias b0_2 = androidx.navigation.NavHostController
