// Stand-in: invented name for androidx.compose.ui.semantics.SemanticsConfiguration.
package text.units

typealias SemanticsConfig = androidx.compose.ui.semantics.SemanticsConfiguration
