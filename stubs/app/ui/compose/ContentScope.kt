// Stand-in: invented name for androidx.compose.animation.AnimatedContentTransitionScope over the NavHost's back stack entries (the receiver of NavHost's transition lambdas).
package app.ui.compose

typealias ContentScope = androidx.compose.animation.AnimatedContentTransitionScope<androidx.navigation.NavBackStackEntry>
