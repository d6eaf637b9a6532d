// Stand-in: R8 name for androidx.compose.runtime.Applier (any node type); used in applier checks.
package o0

typealias e_2 = androidx.compose.runtime.Applier<*>
