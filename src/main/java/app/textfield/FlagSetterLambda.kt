/*
 * Acts as a no-argument callback whose effect on a shared MutableState depends on kind. Kind 0
 * reads the state as a list, and kinds 5 and 8 flip a stored Boolean. Kinds 13, 20, 25 and 27 set
 * the state to false, and every other kind sets it to true.
 */
package app.textfield

import androidx.compose.runtime.MutableState

class FlagSetterLambda(
    val flag: MutableState<Any?>?,
    val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Only kind 0 accepts a missing state, returning null; every other kind asserts
                // the state is non-null.
                return if (flag != null) flag.value as List<Any?>? else null
            }
            1, 2, 7, 9, 10, 14, 15, 16, 17, 18, 19, 21, 22, 23, 24, 26, 28 -> {
                flag!!.value = true
                return Unit
            }
            3, 4, 6 -> {
                flag!!.value = true
                return Unit
            }
            5 -> {
                flag!!.value = !((flag.value as Boolean?)!!)
                return Unit
            }
            8 -> {
                flag!!.value = !((flag.value as Boolean?)!!)
                return Unit
            }
            11, 12 -> {
                flag!!.value = true
                return Unit
            }
            13, 20, 25, 27 -> {
                flag!!.value = false
                return Unit
            }
            else -> {
                flag!!.value = true
                return Unit
            }
        }
    }
}
