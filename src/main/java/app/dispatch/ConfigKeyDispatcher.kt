/*
 * Maps a fixed integer index to one action and runs it when the instance is invoked as a
 * no-argument function. invoke delegates to execute, which branches on index and passes the
 * callback one of these: a string key, a UiAction or ImageSource value, an Int, null or true.
 * Index 0 instead hands the callback LayoutTarget.defaultConfig and then stores the resolver's
 * result back on that same object.
 */
package app.dispatch

import app.ui3.ImageSource
import app.ui3.UiAction

class ConfigKeyDispatcher(
	val index: Int,
	val callback: Function1<Any?, Unit>
) : Function0<Unit> {
	override fun invoke(): Unit = execute()

	private fun execute(): Unit {
		// Both values are read once per call before branching, so indices 12 and 21 share
		// otherOptions, and 13, 14 and 16 share pickImage.
		val otherOptions = UiAction.OTHER_OPTIONS
		val pickImage = UiAction.PICK_IMAGE
	
		when (index) {
			0            -> {
				val source = LayoutTarget.defaultConfig
				// The callback receives the config before resolution, so any change it makes to
				// inputA, inputB or resolverContext is seen by resolve.
				callback.invoke(source)
				val resolver = source.resolver
				val resolved = resolver.resolve(
					source.inputA,
					source.inputB,
					source.resolverContext
				)
				// Writing back last leaves source.resolved holding the result computed from the
				// inputs as they stood after the callback ran.
				source.resolved = resolved
			}

			1            -> {
				callback.invoke("more_options")
			}

			2            -> {
				callback.invoke("text_generation")
			}

			3            -> {
				callback.invoke("preset_style")
			}

			4            -> {
				callback.invoke("custom_style")
			}

			5            -> {
				callback.invoke("text_edit")
			}

			6            -> {
				callback.invoke(UiAction.SHOW_MENU)
			}

			7            -> {
				callback.invoke(UiAction.SUBSCRIPTIONS)
			}

			8            -> {
				callback.invoke(UiAction.VERSION)
			}

			9            -> {
				callback.invoke(UiAction.SHOW_FEATURED_EDITS)
			}

			10           -> {
				callback.invoke(ImageSource.GALLERY)
			}

			11           -> {
				callback.invoke(null)
			}

			12           -> {
				callback.invoke(otherOptions)
			}

			13           -> {
				callback.invoke(pickImage)
			}

			14           -> {
				callback.invoke(pickImage)
			}

			15           -> {
				callback.invoke(UiAction.REMOVE_IMAGE)
			}

			16           -> {
				callback.invoke(pickImage)
			}

			17           -> {
				// Indices 17 to 26 pass plain Int values: 22, 23 and 24 all pass 0, and 20 and 26
				// both pass 2.
				callback.invoke(8)
			}

			18           -> {
				callback.invoke(3)
			}

			19           -> {
				callback.invoke(5)
			}

			20           -> {
				callback.invoke(2)
			}

			21           -> {
				callback.invoke(otherOptions)
			}

			22           -> {
				callback.invoke(0)
			}

			23           -> {
				callback.invoke(0)
			}

			24           -> {
				callback.invoke(0)
			}

			25           -> {
				callback.invoke(1)
			}

			26           -> {
				callback.invoke(2)
			}

			27           -> {
				callback.invoke(UiAction.SHOW_MODELS)
			}

			28           -> {
				callback.invoke(UiAction.SHOW_LORA_MODELS)
			}

			else -> {
				// Any index outside 0..28, negatives included, falls through to passing true.
				callback.invoke(true)
			}
		}
	}

}
