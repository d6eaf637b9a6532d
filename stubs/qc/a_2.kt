// Stand-in: R8 name for kotlin.text.Charsets (a = UTF_8); hands on to the real one.
package qc

object a_2 {
    @JvmField
    val a: java.nio.charset.Charset = Charsets.UTF_8
}
