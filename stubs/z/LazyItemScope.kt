// Stand-in: the name under which app code imports foundation lazy LazyItemScope from the R8 package z.
package z

typealias LazyItemScope = androidx.compose.foundation.lazy.LazyItemScope
