// Stand-in: invented name for foundation MutableInteractionSource (the real MutableInteractionSourceImpl, as its interface).
package interaction

typealias InteractionSourceImpl = androidx.compose.foundation.interaction.MutableInteractionSource
