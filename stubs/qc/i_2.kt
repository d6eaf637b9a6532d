// Stand-in: R8 name for kotlin.text.StringsKt statics (l3 = contains, w3 = isBlank, K3 = split, T3 = trim); hands on to the real ones.
package qc

object i_2 {
    @JvmStatic
    fun l3(text: CharSequence, other: CharSequence): Boolean = text.contains(other)

    @JvmStatic
    fun w3(text: CharSequence): Boolean = text.isBlank()

    @JvmStatic
    fun K3(text: CharSequence, delimiters: Array<out String>): List<String> = text.split(*delimiters)

    @JvmStatic
    fun T3(text: CharSequence): CharSequence = text.trim()
}
