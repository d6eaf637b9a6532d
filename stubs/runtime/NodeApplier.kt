// Stand-in: invented name for androidx.compose.runtime.Applier (any node type); used in applier checks.
package runtime

typealias NodeApplier = androidx.compose.runtime.Applier<*>
