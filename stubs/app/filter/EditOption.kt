// Stand-in: invented name for androidx.navigation.NavGraph (the graph NavHost shows).
package app.filter

typealias EditOption = androidx.navigation.NavGraph
