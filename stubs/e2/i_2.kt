// Stand-in: R8 name for Compose ui's SemanticsConfiguration (b = isMergingSemanticsOfDescendants, c = isClearingSemantics); hands on to the real one.
package e2

import androidx.compose.ui.semantics.SemanticsConfiguration

typealias i_2 = SemanticsConfiguration

var SemanticsConfiguration.b: Boolean
    get() = isMergingSemanticsOfDescendants
    set(value) { isMergingSemanticsOfDescendants = value }

var SemanticsConfiguration.c: Boolean
    get() = isClearingSemantics
    set(value) { isClearingSemantics = value }
