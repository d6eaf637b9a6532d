// Stand-in: R8 name for androidx.compose.material3.Shapes (the no-argument default instance).
package m0

typealias y_2 = androidx.compose.material3.Shapes
