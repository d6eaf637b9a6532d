package app.dispatch

import focus.FocusState

/** [FocusState] holder that keeps the focus flag in a single shared field. */
object FocusStateHolder : FocusState {
	/**
	 * Null means never written. Reading canFocus then throws rather than defaulting to false.
	 */
	var focusState: Boolean? = null
	override var canFocus: Boolean
		get() = focusState ?: throw UninitializedPropertyAccessException("canFocus is read before it is written")
		set(value) {
			focusState = value
		}
}
