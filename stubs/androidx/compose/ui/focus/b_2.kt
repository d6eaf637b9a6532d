// Stand-in: R8 name for androidx.compose.ui.focus.FocusOwnerImpl (internal in Compose, so named by its public FocusManager; f = its rootFocusNode); hands on to the real one.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

typealias b_2 = FocusManager

val FocusManager.f: Modifier.Node
    get() = (this as FocusOwnerImpl).rootFocusNode
