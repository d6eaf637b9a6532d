// Stand-in: foundation's internal TextDragObserver (Owner: onDown, onUp) and the text gesture bodies R8 left beside it in app/textfield/LoadSuspendLambda.kt and CollectSuspendLambda.kt (MergeLoader = the coroutineScope that runs the press and drag detectors, PathProvider = the tap handler); only the library builds them.
package app.textfield

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import app.ui.guide.GuideScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

interface Owner {
    fun onDown()
    fun onUp()
}

class MergeLoader(
    @JvmField val session: PointerInputScope,
    @JvmField val owner: Owner,
    @JvmField val scope: GuideScope,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        throw UnsupportedOperationException("text gesture detection is internal to foundation")
    }
}

class PathProvider(@JvmField val scope: GuideScope, @JvmField val kind: Int) : (Offset) -> Unit {
    override fun invoke(position: Offset) {
        throw UnsupportedOperationException("the text tap handler is internal to foundation")
    }
}
