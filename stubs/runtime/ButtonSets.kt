// Stand-in: invented names for material3's ButtonColors and ButtonElevation, as the sheet's Button variant holds them.
package runtime

typealias ButtonColorSet = androidx.compose.material3.ButtonColors

typealias ButtonElevationSet = androidx.compose.material3.ButtonElevation
