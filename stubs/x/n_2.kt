// Stand-in: R8 name for foundation PressInteraction.Release (built from its Press).
package x

typealias n_2 = androidx.compose.foundation.interaction.PressInteraction.Release
