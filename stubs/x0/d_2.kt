// Stand-in: R8 name for androidx.compose.runtime.saveable.SaverScope.
package x0

typealias d_2 = androidx.compose.runtime.saveable.SaverScope
