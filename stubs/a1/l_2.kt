// Stand-in: R8 name for androidx.compose.ui.Modifier.Node (c = kindSet, d = aggregateChildKindSet, e = parent, f = child, read through their internal fields); hands on to the real one.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE")

package a1

import androidx.compose.ui.Modifier

typealias l_2 = Modifier.Node

val Modifier.Node.c: Int
    get() = kindSet

val Modifier.Node.d: Int
    get() = aggregateChildKindSet

val Modifier.Node.e: Modifier.Node?
    get() = parent

val Modifier.Node.f: Modifier.Node?
    get() = child
