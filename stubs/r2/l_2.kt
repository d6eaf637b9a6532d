// Stand-in: R8 name for androidx.compose.ui.text.style.TextForegroundStyle (internal in Compose, so only its statics are named here: a = Unspecified; a() = alpha, b() = color packed, on the values SpanStyle's a gives); hands on to the real one.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package r2

import androidx.compose.ui.text.style.TextForegroundStyle
import unitpacking.packed

object l_2 {
    @JvmField
    val a: TextForegroundStyle = TextForegroundStyle.Unspecified
}

fun TextForegroundStyle.a(): Float = alpha

fun TextForegroundStyle.b(): Long = color.packed()
