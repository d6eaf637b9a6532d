// Stand-in: R8 name for kotlin.text.StringsKt statics (l3/k3 = contains, w3 = isBlank, K3 = split, T3 = trim, u3 = indexOf, y3 = lastIndexOf, G3 = replace); hands on to the real ones.
package qc

object i_2 {
    @JvmStatic
    fun l3(text: CharSequence, other: CharSequence): Boolean = text.contains(other)

    @JvmStatic
    fun k3(text: CharSequence, char: Char): Boolean = text.contains(char)

    @JvmStatic
    fun w3(text: CharSequence): Boolean = text.isBlank()

    @JvmStatic
    fun K3(text: CharSequence, delimiters: Array<out String>): List<String> = text.split(*delimiters)

    @JvmStatic
    fun T3(text: CharSequence): CharSequence = text.trim()

    /** indexOf(string, startIndex, ignoreCase) with the defaults mask (2: startIndex, 4: ignoreCase left out) */
    @JvmStatic
    fun u3(text: CharSequence, string: String, startIndex: Int, ignoreCase: Boolean, defaults: Int): Int =
        text.indexOf(string, if (defaults and 2 != 0) 0 else startIndex, if (defaults and 4 != 0) false else ignoreCase)

    /** lastIndexOf(string) with startIndex and ignoreCase left out (defaults mask 6) */
    @JvmStatic
    fun y3(text: CharSequence, string: String, defaults: Int): Int = text.lastIndexOf(string)

    @JvmStatic
    fun G3(text: String, oldValue: String, newValue: String): String = text.replace(oldValue, newValue)
}
