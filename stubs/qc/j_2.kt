// Stand-in: R8 name for kotlin.text.StringsKt statics (V3 = trim); hands on to the real one.
package qc

object j_2 {
    @JvmStatic
    fun V3(text: CharSequence): CharSequence = text.trim()
}
