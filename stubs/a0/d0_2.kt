// Stand-in: R8 name for foundation's internal LazyLayoutPinnableItem, a PinnableContainer that is its own PinnedHandle (b = pin, c = release), as R8 left it in ObservingDisposableNode (focusable's pinnable-container node); hands on to the real PinnableContainer API.
package a0

import androidx.compose.ui.layout.PinnableContainer

typealias d0_2 = PinnableContainer

fun PinnableContainer.b(): PinnableContainer.PinnedHandle = pin()

fun PinnableContainer.c() = (this as PinnableContainer.PinnedHandle).release()
