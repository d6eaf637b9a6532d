// Stand-in: readable alias in the R8 package for androidx.compose.runtime.Composer.
package o0

typealias Composer = androidx.compose.runtime.Composer
