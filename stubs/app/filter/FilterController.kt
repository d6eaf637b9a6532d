// Stand-in: invented name for androidx.navigation.NavHostController.
package app.filter

typealias FilterController = androidx.navigation.NavHostController
