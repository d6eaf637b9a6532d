// Stand-in: invented name for androidx.navigation.NavController.
package app.filter

typealias NavController = androidx.navigation.NavController
