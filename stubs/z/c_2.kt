// Stand-in: R8 name for foundation lazy LazyItemScope.
package z

typealias c_2 = androidx.compose.foundation.lazy.LazyItemScope
