/*
 * Holds a SemanticsConfig computed once when the object initializes, and an owner lookup that
 * throws when the node is unattached.
 */
package app.dispatch

import text.units.SemanticsConfig
import device.DeviceInfo

object OwnerUtils {
	val defaultSemantics: SemanticsConfig = DeviceInfo.defaultSemantics()

	fun requireOwner(node: LayoutNode): LayoutOwner = node.owner ?: throw UninitializedPropertyAccessException("LayoutNode should be attached to an owner")
}
