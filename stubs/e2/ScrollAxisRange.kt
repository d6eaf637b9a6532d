// Stand-in: R8 member names of Compose ui's ScrollAxisRange (a = value) and SemanticsNode (c = its layout node, internal there, so it throws), as the scroll-observation lambda (SwitchLambda case 18) reads them.
package e2

import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.SemanticsNode

val ScrollAxisRange.a: () -> Float
    get() = value

val SemanticsNode.c: Any?
    get() = throw UnsupportedOperationException("SemanticsNode's layout node is internal to Compose ui")
