// Stand-in: R8 name for foundation interaction.Interaction.
package x

typealias k_2 = androidx.compose.foundation.interaction.Interaction
