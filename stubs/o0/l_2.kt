// Stand-in: R8 name for androidx.compose.runtime.Composer.
package o0

typealias l_2 = androidx.compose.runtime.Composer
