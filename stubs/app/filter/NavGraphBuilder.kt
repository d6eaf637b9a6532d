// Stand-in: invented name for androidx.navigation.NavGraphBuilder.
package app.filter

typealias NavGraphBuilder = androidx.navigation.NavGraphBuilder
