// Stand-in: the app's name for foundation-layout's VerticalAlignElement (internal to the real library), built as RowScope's Modifier.align(alignment) builds it; hands on to the real one.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

fun VerticalAlignElement(alignment: Alignment.Vertical): Modifier = with(RowScopeInstance) { Modifier.align(alignment) }
