// Stand-in: invented name for an R8-merged holder of outlined sequences: l/j = append the last field and the closing character to a toString builder and return the text (closeWithInt: an int field and a closing text), concat = a text followed by an int (the outlined "at index " + i of an element check), setIntValue = add to an int state (the same step as l.q_2.z); hands on to the real APIs.
package l

import androidx.compose.runtime.MutableIntState

object AnimationHelper {
    @JvmStatic
    fun l(builder: StringBuilder, value: Any?, end: Char): String = builder.append(value).append(end).toString()

    @JvmStatic
    fun j(builder: StringBuilder, value: Float, end: Char): String = builder.append(value).append(end).toString()

    @JvmStatic
    fun concat(text: String, value: Int): String = text + value

    @JvmStatic
    fun setIntValue(state: MutableIntState, delta: Int) {
        state.intValue = state.intValue + delta
    }

    @JvmStatic
    fun closeWithInt(builder: StringBuilder, value: Int, end: String): String = builder.append(value).append(end).toString()
}
