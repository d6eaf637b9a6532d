// Stand-in: invented name for androidx.compose.runtime.Applier.
package app.composition

typealias NodeApplier = androidx.compose.runtime.Applier<*>
