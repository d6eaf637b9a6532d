// Stand-in: R8 name for androidx.compose.ui.draganddrop.DragAndDropEvent (a = its internal platform DragEvent); hands on to the real one.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package d1

import android.view.DragEvent
import androidx.compose.ui.draganddrop.DragAndDropEvent

typealias b_2 = DragAndDropEvent

val DragAndDropEvent.a: DragEvent
    get() = dragEvent
