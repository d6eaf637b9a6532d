// Stand-in: R8 name for androidx.compose.material3.Typography (the no-argument default instance).
package m0

typealias g1_2 = androidx.compose.material3.Typography
