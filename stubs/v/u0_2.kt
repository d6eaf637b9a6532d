// Stand-in: R8 name for foundation gestures Orientation.
package v

typealias u0_2 = androidx.compose.foundation.gestures.Orientation
