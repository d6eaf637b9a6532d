// Stand-in: R8 name for androidx.compose.ui.focus.FocusTargetNode (internal in Compose, so named by its public Modifier.Node; H0() = its internal fetchFocusProperties); hands on to the real one.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE")

package f1

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusTargetNode

typealias r_2 = Modifier.Node

fun Modifier.Node.H0(): FocusProperties = (this as FocusTargetNode).fetchFocusProperties()
